/*
 * Handles a cancel-booking click by calling startRent with the clicked scooter id. Only on success
 * does it dispatch FinishBooking and emit BookingCanceled to "OrderScreen".
 */
package app.orders

import app.backstack.Backstack
import app.events3.BookingCanceled
import app.scooter2.AlriNexStarter
import scooter.booking.BookingCommand as BookingAction
import scooter.booking.FinishBooking
import scooter.booking.OnCancelBookingClick

class OrderSubmitter(
    private val viewModel: TimerViewModel,
    private val input: BookingAction
) {
    suspend fun submit() {
        val alriNexStarter = viewModel.interactor as AlriNexStarter
        // Input must be an OnCancelBookingClick; any other BookingCommand makes this cast throw.
        val number = (input as OnCancelBookingClick).scooterId
        val action = alriNexStarter.startRent(number)
        if (action.isSuccess) {
            viewModel.dispatch(FinishBooking)
            (alriNexStarter.messageHandler.second as Backstack).emit("OrderScreen", BookingCanceled(number))
        }
    }
}
