// Stands in for Compose's Modifier type under the name the code uses for it here.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
