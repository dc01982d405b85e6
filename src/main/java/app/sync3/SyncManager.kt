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
        val loadedModes = (interactor as PrinonoViewModel).prinonoDataList.map { it.prinonoMode }
        // Modes keep prinonoDataList order and duplicates; an empty list still dispatches
        // ModesLoaded.
        dispatch(ModesLoaded(loadedModes))
    }
}
