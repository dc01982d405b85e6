/*
 * Holds the change-price screen's state and turns its intents into state changes or a close side
 * effect. The new price starts equal to the current price. Confirm sends the new price through
 * changePrice in the view model scope. The screen closes only after a successful send, or on
 * Close.
 */
package changepricevm

import androidx.lifecycle.viewModelScope
import changeprice.ChangePriceIntent
import changeprice.ChangePriceState
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import mvi.CloseScreen
import mvi.MviStateViewModel

/** The change-order-price screen's view model: sends a new price at or above the minimum through [changePrice]. */
class ChangePriceViewModel(
    currentPrice: Int = 0,
    minimumPrice: Int = 0,
    private val changePrice: suspend (Int) -> Unit = {},
) : MviStateViewModel<ChangePriceState>(ChangePriceState(currentPrice, minimumPrice, currentPrice)) {
    // Intents of any other type are ignored.
    override fun performIntent(intent: Any?) {
        when (intent) {
            is ChangePriceIntent.PriceChanged -> setState { it.copy(newPrice = intent.price) }
            ChangePriceIntent.Confirm -> {
                // The price is read once here, so a later PriceChanged cannot change what this
                // Confirm sends.
                val price = state.value.newPrice
                // With a minimum of 500, a price of 450 is dropped and 500 goes through. While a
                // send is running, further Confirms are dropped.
                if (price < state.value.minimumPrice || state.value.saving) return
                // Set before launching, so a Confirm that arrives during changePrice already sees
                // saving as true.
                setState { it.copy(saving = true) }
                viewModelScope.launch {
                    try {
                        changePrice(price)
                        postSideEffect(CloseScreen)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine ends normally instead of being
                        // swallowed below.
                        throw e
                    } catch (e: Exception) {
                        // The screen stays open so the price can be confirmed again.
                    } finally {
                        // Runs after success, failure or cancellation, so saving never stays set
                        // once the send ends.
                        setState { it.copy(saving = false) }
                    }
                }
            }
            ChangePriceIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
