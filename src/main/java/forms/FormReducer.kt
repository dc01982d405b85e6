package forms

import app.state.BaseState
import app.ui5.AddressListView

/** The form screen's state. */
class FormState : BaseState()

/**
 * The reducer of the form screens (kind 0: the form, 1: the intercity address form, 2: the time
 * picker). Their changes are applied by the screens' own view models, so a state passes unchanged.
 */
class FormReducer(@JvmField val kind: Int) : AddressListView() {
    override fun mergeFilter(state: app.reducer.BaseState, action: app.reducer.Action): app.reducer.BaseState = state
}
