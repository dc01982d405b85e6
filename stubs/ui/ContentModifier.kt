// Stands in for Compose's Modifier under the name the code uses for it (its empty companion is
// reached as ContentModifier.instance, declared beside EmptyModifier).
package ui

typealias ContentModifier = androidx.compose.ui.Modifier
