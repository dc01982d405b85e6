package offlinescreen

import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import offline.OfflineStore

/** The offline screen's view model (FlowFactory case 14). */
class OfflineScreenModel(state: BaseState, reducer: AddressListView, store: OfflineStore) : BaseViewModel(state, reducer, store)
