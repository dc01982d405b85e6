package app.scooter

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.orders.OrderSubmitter
import app.orders.TimerViewModel
import app.ui.emptystate.ComposeContentWrapper
import kotlinx.coroutines.launch
import mvi.composeWith
import scooter.booking.OnCancelBookingClick

/**
 * The scooter booking screen's content: the booking card (ComposeContentWrapper's kind 19) over the
 * state of the timer view model its updater built; the card's cancel goes to [OrderSubmitter], its continue
 * to [app.orders.RentStarter].
 */
object ScooterBookingComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            val viewModel = remember(holder) {
                holder.value as? TimerViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state = viewModel.state.collectAsState()
            val performIntent = remember(viewModel) {
                { intent: Any? ->
                    if (intent is OnCancelBookingClick) viewModel.scope.launch { OrderSubmitter(viewModel, intent).submit() }
                    if (intent == bookingdetails.BookingDetailsIntent.StartRent) viewModel.scope.launch { app.orders.RentStarter(viewModel).start() }
                }
            }
            ComposeContentWrapper(state.value, performIntent, 0, 19).invoke(currentComposer, 1)
        }
    }
}
