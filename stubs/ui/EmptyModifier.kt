@file:JvmName("ui_EmptyModifier")
// Stands in for Compose's Modifier (and its empty companion, reached as EmptyModifier.instance / INSTANCE) under
// the name the code uses for it.
package ui

import androidx.compose.ui.Modifier


val Modifier.Companion.instance: Modifier get() = Modifier
val Modifier.Companion.INSTANCE: Modifier get() = Modifier
