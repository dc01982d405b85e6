package app.orderwidget.ui

import app.events3.BaseViewModel
import app.orderwidget.OrderWidgetInteractor
import app.orderwidget.state.OrderWidgetState
import app.ui5.AddressListView

/** The enter-code sheet's store. */
class OrderWidgetStore(
    state: OrderWidgetState,
    reducer: AddressListView,
    interactor: OrderWidgetInteractor,
) : BaseViewModel(state, reducer, interactor)
