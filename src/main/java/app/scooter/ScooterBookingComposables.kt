package app.scooter

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.dispatch2.ComposeLambda
import bookingdetailsvm.BookingDetailsViewModel
import mvi.composeWith

/** The scooter booking screen's content: the booking details view model its updater built, drawn by ComposeLambda's kind 11. */
object ScooterBookingComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            val viewModel = remember(holder) {
                holder.value as? BookingDetailsViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state = viewModel.state.collectAsState()
            ComposeLambda(11, viewModel, state).invoke(null, currentComposer, 1)
        }
    }
}
