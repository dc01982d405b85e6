/*
 * One callable with two behaviours chosen by mode: mode 0 handles a drag change, and any other
 * mode compares two item lists.
 */
package ui.lazy
import x2.a
import k3.a
import androidx.compose.ui.input.pointer.PointerInputChange

internal class ItemChangeCallback(
    private val owner: QuadSegment,
    private val mode: Int
) : (Any?, Any?) -> Any {

    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {

            0 -> {
                val p1 = p1 as PointerInputChange
                val previousDelta = p2 as x2.a_2
                p1.a()

                // The delta packs two Floats into one Long, x in the high 32 bits and y in the low
                // 32. Each is truncated toward zero, so 3.7 becomes 3 and -2.9 becomes -2.
                val dX = Float.fromBits((previousDelta.a shr 32).toInt()).toInt()
                val dY = Float.fromBits((0xffffffffL and previousDelta.a).toInt()).toInt()
                owner.onDrag(dX, dY)
                return Unit
            }

            else -> {
                val p1 = p1 as List<*>
                val p2 = p2 as List<*>
                // The lists count as matching only when they have equal size and the same owner
                // index for the item picked from each. Null on both sides compares equal.
                val initialKey = gf0.q_2.K(p1)?.let(owner::indexOf)
                val finalKey = gf0.q_2.K(p2)?.let(owner::indexOf)
                return initialKey == finalKey && p1.size == p2.size
            }
        }
    }

}
