package done

import app.dispatch2.ScreenReducer
import app.events3.BaseViewModel
import app.state.BaseState
import donedomain.DoneInteractor

/** The done screen's view model (ReceiverDispatcher kind 12). */
class DoneViewModel(initial: BaseState, interactor: DoneInteractor) :
    BaseViewModel(initial, ScreenReducer { state, _ -> state }, interactor)
