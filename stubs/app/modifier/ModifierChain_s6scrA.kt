// Stands in for Compose's Modifier under the name the balance composables give a modifier chain.
package app.modifier

typealias ModifierChain = androidx.compose.ui.Modifier
