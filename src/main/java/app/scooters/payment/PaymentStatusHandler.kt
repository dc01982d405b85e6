/*
 * Once a payment is paid, routes each emitted rented-scooters list to a RentSelectionHandler;
 * other or null payments return at once.
 */
package app.scooters.payment

import app.model5.ScooterPaymentStateSharedModel
import app.model5.PaymentState
import app.rent.AlriNexViewModel
import geo.GeoPoint2
import kotlinx.coroutines.flow.collectLatest

class PaymentStatusHandler(
    private val viewModel: ScootersPaymentViewModel,
    private val rentUseCase: AlriNexViewModel,
) {
    suspend fun handle(payment: ScooterPaymentStateSharedModel?) {
        if (payment?.state == PaymentState.PAID) {
            val selectionHandler = RentSelectionHandler(rentUseCase, GeoPoint2(0.0,0.0), viewModel)
            // Suspends until the flow completes; a newer list cancels an unfinished handle call.
            rentUseCase.rentedScooters.collectLatest { items ->
                selectionHandler.handle(items)
            }
        }
    }
}
