// Stands in for Compose's Placeable.PlacementScope under the name the code uses for it.
package layout

typealias PlaceScope = androidx.compose.ui.layout.Placeable.PlacementScope
