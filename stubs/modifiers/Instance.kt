@file:JvmName("ModifierInstance")
// Compose's empty Modifier (the companion) under the name `instance` that the app's callers read it by.
package modifiers

import androidx.compose.ui.Modifier

val Modifier.Companion.instance: Modifier get() = Modifier
