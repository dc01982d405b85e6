package app.items

import app.alrinex.ConfirmRentEndBottomSheetEvents
import app.alrinex.RentEndViewModel
import app.map.marker.RentedScooter
import app.model5.PaymentState
import app.scooter.scooterPaymentStateContinuation
import kotlinx.coroutines.launch

/**
 * The rent-end sheet's swipe: the rents of the sheet's city are loaded again and each rented scooter's
 * rent ends where the scooter stands ([processItemsSuspend]); then the rent's payment state is polled,
 * which [EndRentCoroutine] turns into the rent's end, its receipt or the failure.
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
        store.useCase.scooterPaymentStateContinuation(store.handler!!.args.rentId, 5_000L)
    }
}
