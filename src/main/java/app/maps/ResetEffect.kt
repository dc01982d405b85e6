package app.maps

import scooter.rent.nav.AlriNexViewModel

/**
 * The rent screen's refresh: the city's bookings and rents are fetched again, and the rent the
 * screen follows comes back through the repository's rent store.
 */
class ResetEffect(private val viewModel: MapViewModel) {
    suspend operator fun invoke() {
        val interactor = viewModel.interactor as AlriNexViewModel
        interactor.scootersRentUseCase.syncBookingsCoroutine(interactor.cityId)
    }
}
