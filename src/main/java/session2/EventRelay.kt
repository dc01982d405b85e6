/*
 * Maps each session payment event to a cash-payment navigation event, then pushes the keep-alive
 * screen with that event through the view model's router.
 */
package session2

import app.backstack.KeepAliveComponent
import app.payment.event.CashReasonFailedFromAccount
import app.payment.event.CashReasonFailedFromCard
import app.payment.event.CashReasonInternet
import app.payment.event.PayWithCash
import app.prinono.navigation.EventSink
import app.prinono.navigation.NavigationArgs
import app.paymentevents.EventFailure
import app.paymentevents.EventOpen
import app.paymentevents.EventPing
import app.paymentevents.EventPong
import app.paymentevents.PaymentEvent as SessionEvent

internal class EventRelay(private val viewModel: app.screens2.OrderScreenViewModel) {

    suspend fun run(event: SessionEvent) {
        val module = viewModel.component
        // For example, an EventOpen becomes CashReasonFailedFromCard and an EventPing becomes
        // CashReasonFailedFromAccount.
        val ev = when (event) {
            is EventOpen -> CashReasonFailedFromCard
            is EventFailure -> PayWithCash
            is EventPing -> CashReasonFailedFromAccount
            is EventPong -> CashReasonInternet
        }
        val sink = EventSink.keepAlive.value
        val args = NavigationArgs(module.args.navigationDependencies, ev)
        // The cast throws ClassCastException if EventSink.keepAlive does not currently hold a
        // KeepAliveComponent.
        module.router.push(sink as KeepAliveComponent, args)
    }
}
