package classifiedsscreen

import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import classifieds.ClassifiedsStore
import classifiedsstate.CoveredChanged
import kotlin.coroutines.Continuation

/** The classifieds sheet's view model (FlowFactory case 6). */
class ModalBottomSheetScreenModel(state: BaseState, reducer: AddressListView, store: ClassifiedsStore) : BaseViewModel(state, reducer, store)

/** The sheet is covered while the app's current screen is not the one it sits on (a screen value is shown). */
class CollectCurrentScreen(private val vm: ModalBottomSheetScreenModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(CoveredChanged(value != null))
    }
}

/** The sheet is covered while a dialog is shown. */
class CollectDialog(private val vm: ModalBottomSheetScreenModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(CoveredChanged(value != null))
    }
}
