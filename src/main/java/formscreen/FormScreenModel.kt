package formscreen

import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import formargs.FormStore

/** The form screen's view model (FlowFactory case 27). */
class FormScreenModel(state: BaseState, reducer: AddressListView, store: FormStore) : BaseViewModel(state, reducer, store)
