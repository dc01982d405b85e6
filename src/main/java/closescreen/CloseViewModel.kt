package closescreen

import app.dispatch2.ScreenReducer
import app.events3.BaseViewModel
import app.state.BaseState
import closedomain.CloseInteractor

/** The view model of a screen that can only be closed (ReceiverDispatcher kind 27). */
class CloseViewModel(initial: BaseState, interactor: CloseInteractor) :
    BaseViewModel(initial, ScreenReducer { state, _ -> state }, interactor)
