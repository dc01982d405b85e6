package addressscreen

import addresspicker.AddressPickerStore
import app.address.state.AddressStateText
import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The address input screen's view model (FlowFactory case 18). */
class AddressScreenModel(state: BaseState, reducer: AddressListView, store: AddressPickerStore) : BaseViewModel(state, reducer, store)

/** Puts each text the store suggests into the field. */
class CollectSuggestions(private val vm: AddressScreenModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(AddressStateText(value as String?))
    }
}
