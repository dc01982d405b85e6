package pickermodel

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The date picker's view model: the one DatePickerContent shows (its intents are handled by
 * ReceiverDispatcher kind 28) and FlowFactory builds for the date picker screen.
 */
class DatePickerViewModel(initial: BaseState, reducer: AddressListView, interactor: AddressStore) :
    BaseViewModel(initial, reducer, interactor) {

    /**
     * A changed value goes to the state; on confirmation the value shown goes to whoever opened
     * the picker (its store's onPicked) and the picker leaves.
     */
    override fun handleIntent(intent: Any?) {
        when (intent) {
            is pickerstate.ValueChanged -> dispatch(intent)
            pickerstate.PickerDone -> (interactor as? PickedValueReceiver)?.picked(stateFlowReadOnly.value)
        }
    }
}

/** What receives the value a picker confirms (the picker screen's store). */
interface PickedValueReceiver {
    fun picked(value: Any?)
}
