package addressscreen

import addresspicker.AddressPickerStore
import app.address.state.AddressState
import app.address.state.AddressStateText
import app.address.state.AddressTextState
import app.sheets.AddressIntent
import app.sheets.SheetEvent
import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/**
 * The address input screen's view model (FlowFactory case 18), shown as the intercity address
 * details sheet: the typed text goes into [addressState]; once confirmed it goes to the store's
 * result and [sideEffect] closes the sheet.
 */
class AddressScreenModel(state: BaseState, reducer: AddressListView, store: AddressPickerStore) : BaseViewModel(state, reducer, store) {
    @Suppress("UNCHECKED_CAST")
    val addressState: StateFlow<AddressState> get() = stateFlowReadOnly as StateFlow<AddressState>

    private val sheetEvents = MutableSharedFlow<SheetEvent>(extraBufferCapacity = 1)

    /** The sheet's events: each one closes it. */
    val sideEffect: Flow<SheetEvent> = sheetEvents

    override fun handleIntent(intent: Any?) {
        when (intent) {
            is AddressIntent.AddressChanged -> reduce(AddressTextState(intent.text))
            AddressIntent.AddressConfirmed -> {
                (interactor as AddressPickerStore).onResult(addressState.value.text)
                sheetEvents.tryEmit(AddressConfirmedEvent)
            }
        }
    }
}

/** The address was confirmed: the sheet closes. */
data object AddressConfirmedEvent : SheetEvent

/** Puts each text the store suggests into the field. */
class CollectSuggestions(private val vm: AddressScreenModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(AddressStateText(value as String?))
    }
}
