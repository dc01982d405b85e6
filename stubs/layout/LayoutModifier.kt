// Stands in for Compose's Modifier under the name the code uses for it.
package layout

typealias LayoutModifier = androidx.compose.ui.Modifier
