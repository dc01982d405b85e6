package hagglechangevm

import hagglechange.HaggleChangePriceIntent
import hagglechange.HaggleChangePriceState
import hagglechange.PriceOffered
import mvi.CloseScreen
import mvi.MviStateViewModel

/** The haggle change-price screen's view model: keeps the typed price as the current cost and offers it while a change can be made. */
class HaggleChangePriceViewModel(initial: HaggleChangePriceState) : MviStateViewModel<HaggleChangePriceState>(initial) {

    override fun performIntent(intent: Any?) {
        when (intent) {
            is HaggleChangePriceIntent.PriceChanged ->
                setState { it.copy(currentCost = it.currentCost?.copy(amount = intent.price.toString())) }
            HaggleChangePriceIntent.Confirm -> {
                val state = state.value
                val price = state.currentCost?.amount?.toIntOrNull()
                if (state.changeEnabled && price != null) postSideEffect(PriceOffered(price))
            }
            HaggleChangePriceIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
