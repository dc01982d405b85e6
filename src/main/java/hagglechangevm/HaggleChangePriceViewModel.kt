package hagglechangevm

import hagglechange.HaggleChangePriceIntent
import hagglechange.HaggleChangePriceState
import hagglechange.PriceOffered
import mvi.CloseScreen
import mvi.MviStateViewModel

/** The haggle change-price screen's view model: keeps the typed price at or above the minimum and offers it. */
class HaggleChangePriceViewModel(currentPrice: Int = 0, minimumPrice: Int = 0) :
    MviStateViewModel<HaggleChangePriceState>(HaggleChangePriceState(currentPrice, minimumPrice, currentPrice)) {

    override fun performIntent(intent: Any?) {
        when (intent) {
            is HaggleChangePriceIntent.PriceChanged -> setState { it.copy(newPrice = intent.price) }
            HaggleChangePriceIntent.Confirm -> {
                val state = state.value
                if (state.newPrice >= state.minimumPrice) postSideEffect(PriceOffered(state.newPrice))
            }
            HaggleChangePriceIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
