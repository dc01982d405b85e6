@file:JvmName("app_modifier_ModifierChain")
// Stands in for the empty Compose Modifier companion reached as Modifier.root, the start of a modifier chain.
package app.modifier

import androidx.compose.ui.Modifier

val Modifier.Companion.root: Modifier get() = Modifier
