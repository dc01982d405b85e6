package app.ticket3

import addfamilymember.ArgumentFactory
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.compose.webview.ActionDispatchLambda
import app.ticket2.Args
import kotlinx.coroutines.flow.MutableSharedFlow
import ticket.TicketEditHolder

/**
 * The screen a hidden (stashed) ticket's row on the my-tickets list opens with [TicketArgs]. Its own
 * content (app.ticket2.TicketScreenContent over ticket.TicketViewModel) is not in the build, so it
 * loads and shows the ticket as the ticket edit screen does (ArgumentFactory 11, same dependencies
 * and ticket id).
 */
object TicketComponentHolder {
    val current: KeepAliveComponent by lazy {
        KeepAliveComponent(
            "ticketScreen",
            { flow: MutableSharedFlow<Any?>, holder: ValueHolder<*> ->
                val args = holder.value as? TicketArgs ?: throw IllegalArgumentException("Argument type incorrect")
                ArgumentFactory(11).invoke(flow, ValueHolder(Args(args.navigationDependencies, args.ticketId)))
            },
            ActionDispatchLambda(5),
            true,
            TicketEditHolder.instance,
        )
    }
}
