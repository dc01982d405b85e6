// Stands in for the empty androidx.compose.ui.Modifier (the companion every modifier chain starts from)
// under this app name.
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}

// Stands in for the empty androidx.compose.ui.Modifier read as ModifierRoot.INSTANCE (the Java name of
// the object the compiled code kept) from Kotlin.
val ModifierRoot.INSTANCE: Modifier get() = instance
