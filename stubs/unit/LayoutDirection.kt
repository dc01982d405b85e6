// Stands in for Compose's LayoutDirection under the name the code uses for it.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
