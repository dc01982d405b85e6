// Stands in for the empty androidx.compose.ui.Modifier read as ModifierRoot.INSTANCE (the Java name of
// the object the compiled code kept) from Kotlin.
@file:JvmName("ModifierRootS6net")

package ui

import androidx.compose.ui.Modifier

val ModifierRoot.INSTANCE: Modifier get() = instance
