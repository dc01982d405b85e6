/*
 * Turns booking details intents into state changes and side effects. Cancelling sets a flag in
 * state while a suspend call runs. Starting the rent or closing only posts an effect.
 */
package bookingdetailsvm

import androidx.lifecycle.viewModelScope
import bookingdetails.BookingDetailsIntent
import bookingdetails.BookingDetailsState
import kotlinx.coroutines.launch
import mvi.CloseScreen
import mvi.MviStateViewModel

/** The booking details screen's view model: cancels the booking through [cancelBooking], or starts the rent. */
class BookingDetailsViewModel(
    state: BookingDetailsState = BookingDetailsState(),
    private val cancelBooking: suspend () -> Unit = {},
) : MviStateViewModel<BookingDetailsState>(state) {

    override fun performIntent(intent: Any?) {
        when (intent) {
            BookingDetailsIntent.CancelBooking -> {
                // While the flag is set, further cancel taps are ignored, so repeated taps do not
                // launch another cancel.
                if (state.value.cancelling) return
                setState { it.copy(cancelling = true) }
                viewModelScope.launch {
                    try {
                        cancelBooking()
                        postSideEffect(CloseScreen)
                    } finally {
                        setState { it.copy(cancelling = false) }
                    }
                }
            }
            // The intent itself is posted as the effect, for the screen to act on.
            BookingDetailsIntent.StartRent -> postSideEffect(BookingDetailsIntent.StartRent)
            BookingDetailsIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
