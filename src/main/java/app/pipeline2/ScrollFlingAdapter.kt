/*
 * Forwards nested scroll and fling values to a SheetDragState. Both values of kind take identical
 * paths. Scrolls are forwarded only for type 1, and what the sheet reports back is returned as the
 * consumed amount; flings settle the sheet, either upfront when moving upward above the lowest
 * anchor or afterwards with whatever is left.
 */
package app.pipeline2

import app.geometry2.Offset
import app.scroll.FlingFunction
import app.ui.density.Velocity
import app.util.packFloats

class ScrollFlingAdapter(
    val source: SheetDragState,
    val kind: Int
) : FlingFunction {

    override fun preScroll(type: Int, available: Long): Long {
        when (kind) {
            0 -> {
                val dx = Offset.f(available)
                // Before the child scrolls, only a negative value of type 1 goes to the sheet;
                // anything else consumes nothing.
                if (dx < 0f && type == 1) {
                    val rv = source.dispatchDelta(dx)
                    // The sheet's reply fills the second slot of the packed pair, with zero in the
                    // first.
                    return packFloats(0f, rv)
                }
                return 0L
            }
            else -> {
                val dx = Offset.f(available)
                if (dx < 0f && type == 1) {
                    val rv = source.dispatchDelta(dx)
                    return packFloats(0f, rv)
                }
                return 0L
            }
        }
    }

    override suspend fun postFling(consumed: Long, available: Long): Velocity {
        when (kind) {
            0 -> {
                // The sheet settles with the remaining velocity, which is then reported back whole
                // as consumed.
                val v = Velocity.c(available)
                source.settle(v)
                return Velocity(available)
            }
            else -> {
                val v = Velocity.c(available)
                source.settle(v)
                return Velocity(available)
            }
        }
    }

    override fun postScroll(consumed: Long, available: Long, type: Int): Long {
        when (kind) {
            0 -> {
                // After the child scrolls, any leftover of type 1 goes to the sheet, whatever its
                // sign.
                if (type == 1) {
                    val dx = Offset.f(available)
                    val rv = source.dispatchDelta(dx)
                    return packFloats(0f, rv)
                }
                return 0L
            }
            else -> {
                if (type == 1) {
                    val dx = Offset.f(available)
                    val rv = source.dispatchDelta(dx)
                    return packFloats(0f, rv)
                }
                return 0L
            }
        }
    }

    override suspend fun preFling(available: Long): Velocity {
        when (kind) {
            0 -> {
                val v = Velocity.c(available)
                val rv = source
                val currentPos = rv.currentOffset()
                // Only an upward fling above the lowest anchor is consumed.
                val consumed = if (v < 0f && currentPos > rv.anchors().minPosition()) {
                    rv.settle(v)
                    available
                } else 0L
                // Any other fling returns zero, so none of it is consumed here.
                return Velocity(consumed)
            }
            else -> {
                val v = Velocity.c(available)
                val rv = source
                val currentPos = rv.currentOffset()
                val consumed = if (v < 0f && currentPos > rv.anchors().minPosition()) {
                    rv.settle(v)
                    available
                } else 0L
                return Velocity(consumed)
            }
        }
    }
}
