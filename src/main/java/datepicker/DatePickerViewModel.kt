package datepicker

import app.dispatch2.ScreenReducer
import app.events3.BaseViewModel
import app.state.BaseState
import datepickerdomain.DatePickerInteractor

/** The date picker's view model (ReceiverDispatcher kind 28). */
class DatePickerViewModel(initial: BaseState, interactor: DatePickerInteractor) :
    BaseViewModel(initial, ScreenReducer { state, _ -> state }, interactor)
