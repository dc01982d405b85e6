package app.scooterinfo.ui

import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.scooterinfo.ScooterInfoInteractor
import app.scooterinfo.state.ScooterInfoState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The scooter-info sheet's store. */
class ScooterInfoStore(
    state: ScooterInfoState,
    reducer: AddressListView,
    interactor: ScooterInfoInteractor,
) : BaseViewModel(state, reducer, interactor)

/**
 * The sheet's first load. The scooter repository pushes what it reads into the scooter flows the
 * map collects, so the sheet keeps its loading state until those arrive.
 */
class ScooterInfoLoadJob(
    private val interactor: ScooterInfoInteractor,
    private val store: ScooterInfoStore,
    continuation: Continuation<*>?,
) : LaunchTask() {
    override suspend fun run() {
    }
}
