package app.ui.items2

import app.dispatch3.ScreenStore
import app.prinono.interactor.PrinonoInteractor
import app.rennero.RideChoice
import app.ui.compose2.PrinonoSearch
import kotlinx.coroutines.CoroutineScope

/** The carpool screen's state: the mode shown, the tickets found for it and whether a load runs. */
data class PrinonoStoreState(
    val mode: RideChoice = RideChoice.I_WILL_GO,
    val tickets: List<Any?> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)

/** The carpool screen's store: it loads the tickets of the current mode through [loadTickets]. */
class PrinonoStore(
    interactor: PrinonoInteractor,
    scope: CoroutineScope,
    private val loadTickets: suspend (RideChoice) -> List<Any?>,
) : ScreenStore<PrinonoStoreState>(PrinonoStoreState(interactor.mode.value), interactor, scope) {

    suspend fun search(action: PrinonoSearch) = reload()

    suspend fun reload() {
        val mode = (interactor as PrinonoInteractor).mode.value
        state.value = state.value.copy(mode = mode, isLoading = true, error = null)
        state.value = try {
            state.value.copy(tickets = loadTickets(mode), isLoading = false)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            state.value.copy(isLoading = false, error = e)
        }
    }
}
