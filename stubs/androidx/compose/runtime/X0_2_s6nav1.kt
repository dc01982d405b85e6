// Stands in for the R8-merged offset lambdas of Compose animation's slideIn/OutHorizontally/Vertically
// (x0_2): they turn a one-axis offset function into the IntSize -> IntOffset that slideIn/slideOut take.
// Kinds 4 and 6 slide vertically (in, out), 5 and 7 horizontally.
package androidx.compose.runtime

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class x0_2(private val kind: Int, private val offset: Function1<Any?, Any?>) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        4, 6 -> IntOffset(0, offset(size.height) as Int)
        else -> IntOffset(offset(size.width) as Int, 0)
    }
}
