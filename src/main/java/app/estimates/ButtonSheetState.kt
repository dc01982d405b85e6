/*
 * Immutable snapshot of a bottom-sheet button's display. It keeps separate enabled and clickable
 * flags, and holds the hint strategy, payment wrapper, nullable hints and order-state marker.
 */
package app.estimates

import app.hint.HintPair
import app.hint.HintStrategy
import app.hint.OrderStateMarker
import app.hint.WrapperState
import mvi.BaseState

/**
 * Состояние кнопки
 */

data class ButtonSheetState(
    val isVisible: Boolean,
    val sheetFraction: Float,
    val isOrderCreating: Boolean,
    val buttonState: HintStrategy,
    val alpha: Float,
    val isButtonEnabled: Boolean,
    val isButtonClickable: Boolean,
    val paymentType: WrapperState,
    val hints: HintPair?,
    val estimatesType: OrderStateMarker,
) : BaseState() {
    /**
     * Prints under the name State with all ten fields, not the data-class name.
     */
    override fun toString(): String =
        "State(isVisible=$isVisible, sheetFraction=$sheetFraction, isOrderCreating=$isOrderCreating, " +
            "buttonState=$buttonState, alpha=$alpha, isButtonEnabled=$isButtonEnabled, " +
            "isButtonClickable=$isButtonClickable, paymentType=$paymentType, hints=$hints, " +
            "estimatesType=$estimatesType)"
}
