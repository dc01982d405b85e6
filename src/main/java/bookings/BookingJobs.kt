/*
 * Wraps each booking order call as a screen task. Each task reads the view model's interactor as a
 * BookingInteractor and passes on the order id and text it was built with.
 */
package bookings

import app.dispatch2.ScreenTask
import app.history2.LoadingChange
import app.events3.BaseViewModel
import bookingdomain.BookingInteractor
import kotlin.coroutines.Continuation

/** The ride history screen's jobs (ReceiverDispatcher kind 4): cancel, confirm and rate an order. */
class CancelJob(private val vm: BaseViewModel, private val reason: String?, private val orderId: String, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        (vm.interactor as BookingInteractor).cancel(orderId, reason)
        // Only the cancel task clears loading, and only after cancel returns; if cancel throws,
        // this line is not reached.
        vm.reduce(LoadingChange(false))
    }
}

/**
 * Takes orderId before comment, whereas CancelJob and RateJob take their text before orderId.
 */
class ConfirmJob(private val vm: BaseViewModel, private val orderId: String, private val comment: String?, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        (vm.interactor as BookingInteractor).confirm(orderId, comment)
    }
}

class RateJob(
    private val vm: BaseViewModel, private val comment: String?, private val orderId: String,
    private val withTip: Boolean, c: Continuation<*>?,
) : ScreenTask() {
    /**
     * withTip goes to rate as its third argument, after the comment.
     */
    override suspend fun run() {
        (vm.interactor as BookingInteractor).rate(orderId, comment, withTip)
    }
}
