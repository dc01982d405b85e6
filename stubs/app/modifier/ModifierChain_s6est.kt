@file:JvmName("ModifierChainS6est")
// Stands in for Compose's Modifier under the name the balance composables give a built chain
// (ModifierChain), and for the empty Modifier reached as ContentModifier.root.
package app.modifier

import androidx.compose.ui.Modifier

typealias ModifierChain = Modifier

val Modifier.Companion.root: Modifier get() = Modifier
