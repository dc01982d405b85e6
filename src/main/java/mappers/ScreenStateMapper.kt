package mappers

import addfamilymemberstate.AddMemberState
import addfamilymemberstate.SetTestModeAction
import app.reducer.AppReducer
import app.state.Action
import app.state.BaseState
import app.ui5.AddressListView
import contract.SetId
import contract.SetInput
import contract.SetLoading
import contract.SetPhone
import contract.SetProcessing
import contract.SetSubmitEnabled
import contract.SetValid

/**
 * The reducer of the screens that ArgumentFactory builds: kind picks the screen, and with it the
 * state and action types mergeFilter casts to. The add-family-member sheet's state is reduced
 * here; every other kind is the app's reducer group ([AppReducer]: 28 the tips, 29 and above
 * screens without actions).
 */
class ScreenStateMapper(@JvmField val kind: Int) : AddressListView() {

    override fun mergeFilter(state: BaseState, action: Action): BaseState = when (kind) {
        // Add family member: the typed name, the member's id, and the sheet's flags.
        25 -> if (state !is AddMemberState) AppReducer(kind).mergeFilter(state, action) else state.let {
            when (action) {
                is SetTestModeAction -> it.copy(testMode = action.testMode)
                is SetInput -> it.copy(name = action.name)
                is SetId -> it.copy(id = action.id)
                // The store reads the phone's flag as valid and the name's as enabled (SessionViewModel.submitText,
                // DelayedStatusEmitter).
                is SetValid -> it.copy(enabled = action.valid)
                is SetSubmitEnabled -> it.copy(valid = action.enabled)
                is SetPhone -> it.copy(phone = action.phone)
                is SetLoading -> it.copy(loading = action.loading)
                is SetProcessing -> it.copy(processing = action.processing)
                else -> it
            }
        }
        else -> AppReducer(kind).mergeFilter(state, action)
    }
}
