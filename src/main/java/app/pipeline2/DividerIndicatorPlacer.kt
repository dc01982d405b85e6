/*
 * Places a tab row's content inside a subcomposed layout. Tabs go first, spaced evenly from the
 * left. Next, the divider slot is subcomposed, and each divider is bottom-aligned at full height.
 * Last, the indicator slot is subcomposed with the indicators list and stretched to width by
 * height. Later placements draw above earlier ones at the same z-index, so this order puts
 * indicators on top.
 */
package app.pipeline2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class DividerIndicatorPlacer(
    @JvmField val items: ArrayList<Placeable>,
    @JvmField val measurer: SubcomposeMeasureScope,
    @JvmField val contentPadding: @Composable () -> Unit,
    @JvmField val spacing: Int,
    val constraints: Constraints,
    @JvmField val height: Int,
    @JvmField val indicatorPadding: @Composable (ArrayList<Any?>) -> Unit,
    @JvmField val indicators: ArrayList<Any?>,
    @JvmField val width: Int
) : Function1<Placeable.PlacementScope, Unit> {

    override operator fun invoke(value: Placeable.PlacementScope) {
        val placeables = value
        val count = items.size
        // Tab i's left edge is at spacing times i. With spacing 120, the third tab lands at x =
        // 240, and every tab is at y = 0.
        for (i in 0 until count) {
            with(placeables) { items[i].placeRelative(spacing * i, 0) }
        }
        val dividers = measurer.subcompose(TabSlots.Divider, contentPadding)
        val dividerCount = dividers.size
        var i = 0
        var layoutHeight = height
        // layoutHeight is reset to height on every pass, so it always equals height after the
        // loop.
        while (true) {
            layoutHeight = height
            if (i >= dividerCount) break
            val placeable = dividers[i].measure(constraints.copy(minHeight = 0))
            // Bottom-aligns each divider: with height 48 and a 1px divider, it sits at y = 47.
            with(placeables) { placeable.placeRelative(0, layoutHeight - placeable.height) }
            i++
        }
        val indicatorsList = measurer.subcompose(TabSlots.Indicator) { indicatorPadding(indicators) }
        val indicatorCount = indicatorsList.size
        for (k in 0 until indicatorCount) {
            val measurable = indicatorsList[k]
            val w = width
            // Fixed constraints force each indicator to exactly width by layoutHeight, and each is
            // placed at the origin.
            with(placeables) { measurable.measure(Constraints.fixed(w, layoutHeight)).placeRelative(0, 0) }
        }
    }
}
