package app.order.sync

import app.estimates.CheckedValue
import app.estimates.EnabledValue
import app.estimates.HeightValue
import app.estimates.SelectedValue
import app.estimates.VisibleValue
import app.estimates.WidthValue
import kotlin.coroutines.Continuation

// The create-order button sheet's collectors (ScreenFactory kind 20): each hands what the host
// screen or the order draft tells on to the sheet's controller as the value its reducer (kind 22)
// applies. The continuation argument is unused.

/** The host screen's sheet: its fraction (the sheet's height), or whether an order is being created. */
class OrderCollectorArgs(private val controller: OrderSyncController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (value) {
            is Float -> controller.dispatch(HeightValue(value))
            is Boolean -> controller.dispatch(SelectedValue(value))
        }
    }
}

/** The host screen's button: whether the sheet is shown, or its alpha. */
class OrderCollectorB(private val controller: OrderSyncController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (value) {
            is Boolean -> controller.dispatch(EnabledValue(value))
            is Float -> controller.dispatch(WidthValue(value))
        }
    }
}

/** Whether there is a draft: the button can be pressed only then. */
class OrderCollectorC(private val controller: OrderSyncController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        controller.dispatch(CheckedValue(value == true))
    }
}

/** Whether the draft is complete enough to order: the button is enabled. */
class OrderCollectorD(private val controller: OrderSyncController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        controller.dispatch(VisibleValue(value == true))
    }
}
