package tariffdetailsvm

import mvi.CloseScreen
import mvi.MviStateViewModel
import tariffdetails.TariffDetailsIntent
import tariffdetails.TariffDetailsState

/** The tariff details screen's view model: shows the tariff it was given and closes. */
class TariffDetailsViewModel(state: TariffDetailsState = TariffDetailsState()) : MviStateViewModel<TariffDetailsState>(state) {
    override fun performIntent(intent: Any?) {
        when (intent) {
            TariffDetailsIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
