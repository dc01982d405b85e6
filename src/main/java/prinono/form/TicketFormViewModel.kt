package prinono.form

import app.dispatch3.ScreenJob
import app.dispatch3.ScreenStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prinono.form.event.FormOptionChanged

/** The carpool ticket form's store; the draft itself is held by its router. */
class TicketFormViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)

/** Sends the ticket form. */
class SubmitFormJob(viewModel: TicketFormViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)

/** Applies an option changed in the form. */
class FormOptionJob(viewModel: TicketFormViewModel, @JvmField val event: FormOptionChanged, continuation: Continuation<*>?) :
    ScreenJob(viewModel)
