package calendarscreen

import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import calendar.CalendarStore
import kotlinx.coroutines.flow.MutableSharedFlow

/** The calendar screen's view model (FlowFactory case 17); start hooks up its back events. */
class CalendarScreenModel(state: BaseState, reducer: AddressListView, private val store: CalendarStore) :
    BaseViewModel(state, reducer, store) {
    fun start() {
        addOnBackPressAction(store.router.backEvents as MutableSharedFlow<Any?>, store.router::exit)
    }
}
