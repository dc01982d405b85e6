package app.scooters.supportsheet

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import updaterequired.UpdateRequiredInteractor

/** The scooters support sheet's store. */
class SupportSheetViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {

    /** Whether the sheet is shown, as its router keeps it. */
    val visible get() = (interactor as UpdateRequiredInteractor).router.visible

    /** The router's close events, which the sheet host collects to hide the sheet. */
    val sheetState get() = exitHandler
}
