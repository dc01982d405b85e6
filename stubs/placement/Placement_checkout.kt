// Stands in for Compose UI's Placeable and Placeable.PlacementScope under the names the code uses for them.
package placement

typealias PlaceableItem = androidx.compose.ui.layout.Placeable

typealias PlacementContext = androidx.compose.ui.layout.Placeable.PlacementScope
