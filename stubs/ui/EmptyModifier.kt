@file:JvmName("ui_EmptyModifier")
// Stands in for Compose's empty Modifier companion, reached as Modifier.instance / INSTANCE, under
// the names the code uses for it.
package ui

import androidx.compose.ui.Modifier

val Modifier.Companion.instance: Modifier get() = Modifier
val Modifier.Companion.INSTANCE: Modifier get() = Modifier
