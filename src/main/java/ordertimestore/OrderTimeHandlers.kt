package ordertimestore

import app.delivery.DeliveryComment
import app.delivery.DeliveryFlag
import app.delivery.DeliveryStreet
import app.events3.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timeslot.TimeSlotViewModel

/*
 * The preorder time sheet's collectors, each run in the store's scope: the view model's date and
 * time texts and the router's time dialog flag go into the sheet's state.
 */

/** The date text of the chosen slot. */
class DateStateHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(DeliveryStreet(value as String? ?: ""))
        return Unit
    }
}

/** The time text of the chosen slot. */
class TimeStateHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(DeliveryComment(value as String? ?: ""))
        return Unit
    }
}

/** Whether the time dialog is shown. */
class TimeDialogHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(DeliveryFlag(value as Boolean))
        return Unit
    }
}

/** Puts the slot the view model starts from (now plus the minimum lead, or the stored preorder time) in the state. */
class InitTimeBlock(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = store.interactor as TimeSlotViewModel
        store.dispatch(DeliveryStreet(viewModel.dateText.value ?: ""))
        store.dispatch(DeliveryComment(viewModel.timeText.value ?: ""))
    }
}
