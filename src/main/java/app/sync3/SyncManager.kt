package app.sync3

import app.booking.PassengerSyncJob
import app.booking.PrinonoViewModel
import app.state.BaseState
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.prinono.state.ModesLoaded
import app.rennero.LoadingState
import app.ui5.AddressListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncManager(uiState: BaseState, navigator: AddressListView, addressSharedFlow: AddressStore) :
    BaseViewModel(uiState, navigator, addressSharedFlow) {

    suspend fun collectAndPublish() {
        val viewModel = interactor as PrinonoViewModel
        // Show the loading state while the data is synced off the main thread
        viewModel.uiState.value = LoadingState
        // withContext suspends until the sync finishes, so the mode list below sees its results.
        withContext(Dispatchers.Default) { PassengerSyncJob(viewModel)() }
        // The user's own tickets, for the header that opens them (the sync above reaches them only from a known location).
        app.booking.RideRefreshJob(viewModel)()
        val loadedModes = (interactor as PrinonoViewModel).prinonoDataList.map { it.prinonoMode }
        // Modes keep prinonoDataList order and duplicates; an empty list still dispatches
        // ModesLoaded.
        dispatch(ModesLoaded(loadedModes))
    }

    /** The screen's header opens the user's own tickets over this screen, with its dependencies. */
    override fun handleIntent(intent: Any?) {
        if (intent == app.telrono.OpenActiveTickets) {
            val handle = (interactor as PrinonoViewModel).savedStateHandle
            handle.backstack.push(
                app.navigation6.NavigationHolder.dispatcher.value as app.backstack.KeepAliveComponent,
                app.navigation3.NavigationArgs(handle.prinonoNavArgs.navigationDependencies)
            )
        }
    }
}
