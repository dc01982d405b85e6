package app.items

import app.alrinex.ConfirmRentEndBottomSheetEvents
import app.alrinex.RentEndViewModel
import app.map.marker.RentedScooter
import app.model5.PaymentState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The rent-end sheet's swipe: the rents of the sheet's city are loaded again and each rented scooter's
 * rent ends where the scooter stands ([processItemsSuspend]); then the rent's payment state is loaded every
 * 5 seconds until it is settled (failed, closed or paid), which [EndRentCoroutine] turns into the rent's
 * end, its receipt or the failure.
 */
fun RentPresenter.onRentEndIntent(intent: Any?) {
    if (intent != ConfirmRentEndBottomSheetEvents.Action.StartRent) return
    val store = interactor as RentEndViewModel
    scope.launch {
        store.useCase.syncBookingsCoroutine(store.cityId)
        val rents = store.useCase.sessionsByCity.value[store.cityId]?.rents.orEmpty().filter { it.status != "finished" }
        processItemsSuspend(rents.map { rent ->
            val at = rent.scooter?.location
            RentedScooter(null, at?.let { geo.GeoPoint2(it.latitude, it.longitude) }, rent.rentId, PaymentState.UNKNOWN, rent.scooterId)
        }, store)
        val repository = store.useCase.rentRepository
        while (true) {
            repository.loadRentStatus(store.handler!!.args.rentId, null)
            if (repository.rentStates.value?.state in setOf(PaymentState.FAILED, PaymentState.CLOSED, PaymentState.PAID)) break
            delay(5_000L)
        }
    }
}
