package prinono

import app.dispatch3.ScreenJob
import app.dispatch3.ScreenStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prinono.event.ContinueClicked
import prinono.router.TicketTypeOption

/** The carpool start screen's store: the mode, the ticket types and the selected one. */
class PrinonoViewModel(initial: Any?, router: Any?, scope: CoroutineScope) : ScreenStore<Any?>(initial, router, scope)

/** Goes on from the start screen with what [event] carries. */
class ContinueJob(viewModel: PrinonoViewModel, @JvmField val event: ContinueClicked, continuation: Continuation<*>?) :
    ScreenJob(viewModel)

/** Loads the ticket types and the user's tickets again. */
class PrinonoRefreshJob(viewModel: PrinonoViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)

/** Selects [ticketType]. */
class SelectTicketTypeJob(@JvmField val ticketType: TicketTypeOption, viewModel: PrinonoViewModel, continuation: Continuation<*>?) :
    ScreenJob(viewModel)
