// Stand-in for androidx.compose.runtime.x0_2, the R8 lambda group of EnterExitTransition's
// slideInHorizontally/Vertically and slideOutHorizontally/Vertically: it turns the full size into the
// slide offset from the one-axis offset function it is given (kinds 4 and 6 horizontal, 5 and 7 vertical).
package androidx.compose.runtime

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class x0_2(private val kind: Int, private val offset: (Int) -> Any?) : (IntSize) -> IntOffset {
    override fun invoke(fullSize: IntSize): IntOffset = when (kind) {
        5, 7 -> IntOffset(0, (offset(fullSize.height) as Number).toInt())
        else -> IntOffset((offset(fullSize.width) as Number).toInt(), 0)
    }
}
