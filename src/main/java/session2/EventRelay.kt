package session2

import app.backstack.KeepAliveComponent
import app.eventkinds.CashReasonFailedFromAccount
import app.eventkinds.CashReasonFailedFromCard
import app.eventkinds.CashReasonInternet
import app.eventkinds.PayWithCash
import app.prinono.navigation.EventSink
import app.prinono.navigation.NavigationArgs
import app.sessionevents.EventFailure
import app.sessionevents.EventOpen
import app.sessionevents.EventPing
import app.sessionevents.EventPong
import app.sessionevents.SessionEvent

class EventRelay(private val viewModel: app.screens2.OrderScreenViewModel) {

    suspend fun run(event: SessionEvent) {
        val module = viewModel.module
        // The when is used as a value with no else branch, so it must cover every SessionEvent
        // subtype or it will not compile.
        val ev = when (event) {
            is EventOpen -> CashReasonFailedFromCard
            is EventFailure -> PayWithCash
            is EventPing -> CashReasonFailedFromAccount
            is EventPong -> CashReasonInternet
        }
        val sink = EventSink.keepAlive.value
        val args = NavigationArgs(module.args.key, ev)
        // Throws ClassCastException if the keep-alive sink is not a KeepAliveComponent.
        module.router.dispatch(sink as KeepAliveComponent, args)
    }
}
