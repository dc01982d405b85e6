/*
 * Turns the pickup screen's two intents into state changes and side effects. Unlock sets the
 * unlocking flag and runs the injected suspend call in the view model's scope. It posts
 * CloseScreen only when that call returns. Close posts CloseScreen at once. The flag is cleared in
 * every outcome, so a failed unlock leaves the screen open for another try.
 */
package scooterpickupvm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import mvi.CloseScreen
import mvi.MviStateViewModel
import scooterpickup.ScooterPickupIntent
import scooterpickup.ScooterPickupState

/** The scooter pickup screen's view model: unlocks the scooter through [unlock], then the screen closes. */
class ScooterPickupViewModel(
    state: ScooterPickupState = ScooterPickupState(),
    private val unlock: suspend () -> Unit = {},
) : MviStateViewModel<ScooterPickupState>(state) {
    override fun performIntent(intent: Any?) {
        when (intent) {
            ScooterPickupIntent.Unlock -> {
                // A second Unlock while one is running is dropped, so the unlock call never runs
                // twice at the same time.
                if (state.value.unlocking) return
                setState { it.copy(unlocking = true) }
                viewModelScope.launch {
                    try {
                        unlock()
                        postSideEffect(CloseScreen)
                    } catch (e: Exception) {
                        // Cancellation is rethrown so the scope can still end the coroutine; any
                        // other failure is swallowed and the screen stays open.
                        if (e is CancellationException) throw e
                    } finally {
                        // This runs on success, failure and cancellation alike, so unlocking never
                        // stays true.
                        setState { it.copy(unlocking = false) }
                    }
                }
            }
            ScooterPickupIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
