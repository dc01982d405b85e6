package app.order.ui

import androidx.compose.runtime.Composer
import app.ui5.ActionButton
import app.ui5.CancelOrderHeader
import app.ui5.SurfaceButtonRow
import mvi.composeWith
import ordercancel.OrderCancelIntent

/**
 * The cancel-reasons sheet's pieces as its compiled content classes call them (composer and changed
 * flags last or second): the header, one reason row, and the footer's cancel button.
 */
object ReasonsComposables {
    @JvmStatic
    fun ReasonsHeader(changed: Int, composer: Composer) = composeWith(composer) { CancelOrderHeader() }

    /** A reason row: the reason's text [textRes], marked while [selected]; a click runs [onClick]. */
    @JvmStatic
    fun ReasonItem(textRes: Int, changed: Int, composer: Composer, onClick: Function0<*>, selected: Boolean) =
        composeWith(composer) { ActionButton(textRes, selected) { onClick() } }

    /** The footer: the button that cancels the order, sent to [onIntent]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ReasonsFooter(onIntent: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) { SurfaceButtonRow({ intent: OrderCancelIntent -> (onIntent as (Any?) -> Any?).invoke(intent) }) }
}
