package app.coroutine8

import androidx.appcompat.widget.q3_2

/** The settings use case's language: the one saved under "language" in its settings repository's storage (null before any is saved). */
fun q3_2.m(): String? = (c as? AppRepository)?.storage?.settings?.getStringOrNull("language")
