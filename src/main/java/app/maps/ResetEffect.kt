package app.maps

import scooter.rent.nav.AlriNexViewModel

/** A refresh of the rent map: the rents and bookings of the screen's city are synced again. */
class ResetEffect(private val viewModel: MapViewModel) {
    suspend operator fun invoke() {
        val interactor = viewModel.interactor as AlriNexViewModel
        interactor.scootersRentUseCase.syncBookingsCoroutine(interactor.cityId)
    }
}
