package app.maps

import app.reducer.SetRentState
import app.app.location.Active
import app.app.location.Inactive
import app.app.location.Loading

/**
 * Toggles the rent at position by the state it was asked in (the view model has set Loading since):
 * ends an Active rent, starts an Inactive one, and does nothing while Loading.
 */
class LocationLoadEffect(private val viewModel: MapViewModel, private val position: GeoPoint2, private val rentState: app.rent.ActiveRentState) {
    suspend operator fun invoke() {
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
