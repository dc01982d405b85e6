// Stands in for Compose foundation's internal measured lazy-layout item as the placement lambda of
// app/callbacks/ItemListDrawer.kt reads it: its placeables with their (x, y) offsets packed in pairs, the main-axis
// size the layout gave it (Int.MIN_VALUE until positioned), its orientation and direction, and the visual offset
// added on placement (packed IntOffset).
package lazylayout

import androidx.compose.ui.layout.Placeable

class MeasuredItem(
    @JvmField val placeables: List<Placeable>,
    @JvmField val vertical: Boolean,
    @JvmField val reversed: Boolean,
) {
    @JvmField var layoutSize: Int = Int.MIN_VALUE
    @JvmField val offsets: IntArray = IntArray(placeables.size * 2)
    @JvmField var visualOffset: Long = 0L

}
