package app.orders

import app.backstack.Backstack
import app.model3.PaymentMethod
import app.model3.PaymentMethodSharedModel
import app.model5.ScooterPaymentMethodSharedModel
import app.model5.StartRentSharedModel
import app.scooter2.AlriNexStarter
import scooter.booking.FinishBooking
import scooter.rent.nav.AlriNexArgs
import scooterscreen.scooterDestination

/**
 * The booked scooter's rent starts (the booking card's continue): on its per-minute tariff, paid by the
 * user's first card, from where the user is; the booking ends and the rent's sheet opens. A failure
 * opens the error screen.
 */
class RentStarter(private val viewModel: TimerViewModel) {
    suspend fun start() {
        val starter = viewModel.interactor as AlriNexStarter
        val useCase = starter.scootersRentUseCase
        val scooterId = starter.scooter.id
        runCatching {
            val tariff = useCase.getScooter(scooterId, starter.cityId).block().tariffs.perMinute!!.id
            @Suppress("UNCHECKED_CAST")
            val card = (useCase.paymentsRepository.fetchPaymentsList().data as List<PaymentMethodSharedModel>)
                .first { it.kind == PaymentMethod.CARD }
            val at = starter.userLocation
            useCase.startRent(scooterId, starter.cityId, StartRentSharedModel(tariff, at.latitude, at.longitude,
                ScooterPaymentMethodSharedModel(PaymentMethod.CARD, card.id))).block()
            useCase.sessionsByCity.value[starter.cityId]?.rents.orEmpty().last { it.scooterId == scooterId }.rentId
        }.onSuccess { rentId ->
            viewModel.dispatch(FinishBooking)
            val holder = starter.messageHandler
            (holder.second as Backstack).navigate(scooterDestination, AlriNexArgs(scooterId, starter.cityId, rentId, holder.navigationDependencies!!))
        }.onFailure { starter.messageHandler.submitQuery(it.message ?: "") }
    }
}
