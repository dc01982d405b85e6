/*
 * Sets the three sheet anchors by capping each sheet height at maxAnchorHeight and subtracting the
 * result from the container height.
 */
package app.sheet3

import app.ui5.dpToPx
import ride.anim.Disposable
import kotlin.math.min

class SheetAnchorsConfig(
    private val hiddenHeight: Float,
    private val halfExpandedHeight: Float,
    private val containerHeight: Int,
    private val maxAnchorHeight: Int,
    private val expandedHeight: Int,
) : (Disposable) -> Unit {
    
    override fun invoke(disposable: Disposable) {
        // Hidden and half-expanded heights go through dpToPx, but expanded is used as is. With
        // container 2000, cap 1500 and dpToPx giving 200, Hidden lands at 1800.
        disposable.anchor(SheetState.Hidden, containerHeight - min(hiddenHeight.dpToPx(), maxAnchorHeight.toFloat()))
        disposable.anchor(
            SheetState.HalfExpanded,
            containerHeight - min(halfExpandedHeight.dpToPx(), maxAnchorHeight.toFloat())
        )
        disposable.anchor(SheetState.Expanded, containerHeight - min(expandedHeight.toFloat(), maxAnchorHeight.toFloat()))
    }
}
