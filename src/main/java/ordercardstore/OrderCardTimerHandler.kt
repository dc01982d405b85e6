package ordercardstore

import app.events3.BaseViewModel
import kotlin.coroutines.Continuation
import kotlin.time.Duration

/** Each tick of the booking's countdown goes into the card's state; when it runs out the card closes. */
class OrderCardTimerHandler(
    private val store: BaseViewModel,
    private val scooterId: String,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val left = value as Duration
        store.dispatch(SetBookingRemainingTime(left.inWholeSeconds))
        if (left == Duration.ZERO) store.onExit?.invoke()
        return Unit
    }
}
