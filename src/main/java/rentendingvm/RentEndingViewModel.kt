/*
 * Runs the rent-ending flow: EndRent marks the state as ending and calls endRent in the view model
 * scope, then either clears the flag and posts RentEnded or stores the exception message as the
 * error; Close posts CloseScreen.
 */
package rentendingvm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mvi.CloseScreen
import mvi.MviStateViewModel
import rentendingstate.RentEnded
import rentendingstate.RentEndingIntent
import rentendingstate.RentEndingState

/** The rent-ending screen's view model: ends the rent through [endRent] and reports the outcome. */
class RentEndingViewModel(
    rentId: String? = null,
    private val endRent: suspend () -> Unit = {},
) : MviStateViewModel<RentEndingState>(RentEndingState(rentId)) {

    override fun performIntent(intent: Any?) {
        when (intent) {
            RentEndingIntent.EndRent -> {
                // A repeat EndRent while one is running is ignored, so endRent is not called
                // twice.
                if (state.value.isEnding) return
                setState { it.copy(isEnding = true, error = null) }
                viewModelScope.launch {
                    try {
                        endRent()
                        setState { it.copy(isEnding = false) }
                        postSideEffect(RentEnded)
                    } catch (e: Exception) {
                        // The error becomes null when the exception has no message.
                        setState { it.copy(isEnding = false, error = e.message) }
                    }
                }
            }
            RentEndingIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
