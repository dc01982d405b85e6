@file:JvmName("app_modifier_ModifierChain")
// Stands in for Compose's Modifier under a second name the code uses for it (a modifier chain), and for the empty Modifier
// companion reached as Modifier.root.
package app.modifier

import androidx.compose.ui.Modifier


val Modifier.Companion.root: Modifier get() = Modifier
