// Stands in for the R8-renamed PopupPositionProvider (r4.v_2) in the form the compiled code implements
// it: a(anchorBounds, windowSize, layoutDirection, popupContentSize) with the sizes and the result
// offset packed into longs (width/x in the high 32 bits). Hands on to Compose's PopupPositionProvider.
package r4

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface v_2 : PopupPositionProvider {
    fun a(anchorBounds: n4.k_2, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val packed = a(n4.k_2(anchorBounds), pack(windowSize), layoutDirection, pack(popupContentSize))
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
