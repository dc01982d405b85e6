@file:JvmName("app_modifier_ContentModifier")
// Stands in for Compose's Modifier (and its empty companion, reached as ContentModifier.instance / INSTANCE) under
// the name the code uses for it.
package app.modifier

import androidx.compose.ui.Modifier


val Modifier.Companion.instance: Modifier get() = Modifier
val Modifier.Companion.INSTANCE: Modifier get() = Modifier
