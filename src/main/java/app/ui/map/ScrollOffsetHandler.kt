/*
 * Size-change callback that treats the low 32 bits of an IntSize's packed value as a length
 * measured against a threshold. When the length reaches the threshold, the excess goes into
 * offsetHolder. Only while fraction is exactly zero is the excess plus baseHolder's value also
 * sent through callback as a SetRetryCountEvent. Both kind branches run the same code.
 */
package app.ui.map

import app.map.state.SetRetryCountEvent
import app.ui.density.packed
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.IntSize

class ScrollOffsetHandler(
    private val threshold: Int,
    private val offsetHolder: Ref.IntRef,
    private val fraction: Float,
    private val callback: (Any) -> Unit,
    private val baseHolder: Ref.IntRef,
    private val kind: Int,
) : (IntSize) -> Unit {
    override fun invoke(p1: IntSize) {
        when (kind) {
            0 -> {
                // lower 32 bits of the packed value
                val value = (p1.packed and 0xFFFFFFFFL).toInt()
                // Below the threshold nothing is written, so offsetHolder keeps its previous
                // value.
                if (value >= threshold) {
                    // For a value of 250 and a threshold of 200, l is 50; with baseHolder at 10,
                    // the event carries 60.
                    val l = value - threshold
                    offsetHolder.element = l
                    if (fraction == 0.0f) {
                        callback(SetRetryCountEvent(l + baseHolder.element))
                    }
                }
            }

            else -> {
                val value = (p1.packed and 0xFFFFFFFFL).toInt()
                if (value >= threshold) {
                    val l = value - threshold
                    offsetHolder.element = l
                    if (fraction == 0.0f) {
                        callback(SetRetryCountEvent(l + baseHolder.element))
                    }
                }
            }
        }
    }
}
