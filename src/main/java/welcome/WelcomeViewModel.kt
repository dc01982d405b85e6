package welcome

import app.dispatch2.ScreenReducer
import app.events3.BaseViewModel
import app.state.BaseState
import welcomedomain.WelcomeInteractor

/** The welcome screen's view model (ReceiverDispatcher kind 18). */
class WelcomeViewModel(initial: BaseState, interactor: WelcomeInteractor) :
    BaseViewModel(initial, ScreenReducer { state, _ -> state }, interactor)
