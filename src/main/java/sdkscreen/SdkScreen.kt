package sdkscreen

import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import sdk.SdkStore

/** The SDK screen's view model (FlowFactory case 16). */
class SdkScreen(state: BaseState, reducer: AddressListView, store: SdkStore) : BaseViewModel(state, reducer, store)
