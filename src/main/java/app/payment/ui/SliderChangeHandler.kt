/*
 * Callback for slider moves that passes a new value on only when it is positive and not equal to
 * the current limit.
 */
package app.payment.ui

import app.payment.model.SliderState
import order.state.SliderValue

internal class SliderChangeHandler(
    private val state: SliderState?,
    private val onChange: (SliderValue) -> Unit,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        when (kind) {
            0 -> if (value > 0 && value != this.state?.limit?.value?.toFloat()) {
                // The value is truncated toward zero, so 3.7 becomes SliderValue(3).
                this.onChange(SliderValue(value.toInt()))
            }

            else -> if (value > 0 && value != this.state?.limit?.value?.toFloat()) {
                this.onChange(SliderValue(value.toInt()))
            }
        }
    }
}
