package screen

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.model3.OrderAction
import intercity3.IntercityArgs
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The intercity draft dialog's presenter: its arguments and router, whether the new draft's request
 * runs, and the draft it made.
 */
class Channel2(@JvmField val args: Any) {
    /** The app's router, from the arguments' services. */
    val router: Any?
        get() = when (args) {
            is IntercityArgs -> args.navigationDependencies
            is app.order.draft.OrderDraftArgs -> args.navigationDependencies
            is intercity3.Args -> args.navigationDependencies
            else -> null
        }?.services?.getOrDefault(ServiceType.ROUTER, null)

    /** True while the ticket request runs. */
    val loading = MutableStateFlow(false)

    fun setLoading(loading: Boolean) { this.loading.value = loading }

    /** The new draft goes to the draft screen under the dialog, which then closes. */
    suspend fun onTicketCreated(ticket: OrderAction) {
        (router as? Backstack)?.emitTo("intercityTicketCreateScreen", ticket)
        close()
    }

    /** Closes the dialog, the top sheet of its router. */
    fun close() { (router as? Backstack)?.popTop() }
}
