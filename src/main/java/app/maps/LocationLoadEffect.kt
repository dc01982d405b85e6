package app.maps

import app.reducer.SetRentState
import app.app.location.Active
import app.app.location.Inactive
import app.app.location.Loading

/**
 * Toggles the rent at position: ends an Active rent, starts an Inactive one, and does nothing
 * while Loading.
 */
class LocationLoadEffect(private val viewModel: MapViewModel, private val position: GeoPoint2) {
    suspend operator fun invoke() {
        // Read once, so the branch acts on the state as it was when the effect began.
        val rentState = (viewModel.stateFlowReadOnly.value as MapScreenState).activeRentState
        val position = position
        val interactor = viewModel.interactor as scooter.rent.nav.AlriNexViewModel
        // On failure the previous rent state is restored
        when (rentState) {
            is Active -> interactor.endRent(position).let {
                viewModel.dispatch(
                    SetRentState(
                        rentState = when {
                            it.isSuccess -> Inactive
                            else -> Active
                        }
                    )
                )
            }
            is Inactive -> interactor.startRent(position).let {
                viewModel.dispatch(
                    SetRentState(
                        rentState = when {
                            it.isSuccess -> Active
                            else -> Inactive
                        }
                    )
                )
            }
            is Loading -> Unit
        }
    }
}
