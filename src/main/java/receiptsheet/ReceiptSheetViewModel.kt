package receiptsheet

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The rent receipt sheet's store: the receipt's state, its close events ([sheetState], the exit
 * signal the sheet hides on) and what runs once the sheet is hidden ([onDismiss]).
 */
class ReceiptSheetViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {
    val sheetState get() = exitHandler

    val onDismiss get() = onExit
}
