package tariff

import app.dispatch2.ScreenReducer
import app.events3.BaseViewModel
import app.state.BaseState
import tariffdomain.TariffInteractor

/** The tariff screen's view model; its intents are handled by ReceiverDispatcher kind 8. */
class TariffViewModel(initial: BaseState, interactor: TariffInteractor) :
    BaseViewModel(initial, ScreenReducer { state, _ -> state }, interactor)
