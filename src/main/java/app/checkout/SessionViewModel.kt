package app.checkout

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.flow4.FlowProvider
import app.screen.ScreenProvider
import app.ui5.AddressListView
import addfamilymember.AddMemberViewModel
import addfamilymemberstate.AddMemberState
import app.state.BaseState
import contract.SetInput
import contract.SetLoading
import contract.SetValid
import kotlinx.coroutines.launch

class SessionViewModel(
    state: BaseState,
    view: AddressListView,
    repo: AddressStore
) : BaseViewModel(state, view, repo) {

    /** The screen's one-shot effects, its exit events and what leaving does, as its content reads them. */
    @Suppress("UNCHECKED_CAST")
    val events: wi0.y0_2<Any?> get() = eventsFlow as wi0.y0_2<Any?>
    @Suppress("UNCHECKED_CAST")
    val effects: wi0.s0_2<Unit>? get() = exitHandler as wi0.s0_2<Unit>?
    val onClose: (() -> Unit)? get() = onExit

    override fun cancelAll() {
        // Base cancellation runs before the router opens the next route.
        super.cancelAll()
        val viewModel = interactor as AddMemberViewModel
        val container = viewModel.container
        // Test mode opens the screen route; otherwise the flow route.
        if (viewModel.isTestMode) {
            val route = ScreenProvider.getContainer().route
            container.router.open(route, container.args)
        } else {
            val route = FlowProvider.getContainer().route
            container.router.open(route, container.args)
        }

    }

    /** The sheet's add button: the member is added by the phone and name typed ([PhoneVerificationCoroutine]) (or, opened with one, renamed). */
    override fun handleIntent(intent: Any?) {
        if (intent == app.ui5.AddFamilyMemberIntent.Submit) {
            val state = stateFlowReadOnly.value as AddMemberState
            ti0.c0_2.z(scope, null, null, PhoneVerificationCoroutine(this, state.phone, state.name, (interactor as AddMemberViewModel).memberId, null) as Function2<*, *, *>, 3)
        }
        // The delete button: the member the sheet was opened with leaves the family account ([SessionDisconnector]).
        if (intent == app.ui5.AddFamilyMemberIntent.Delete) {
            scope.launch { SessionDisconnector(this@SessionViewModel, (interactor as AddMemberViewModel).memberId).disconnect() }
        }
    }

    fun submitText(s: String) {
        dispatch(SetInput(s))
        val viewModel = interactor as AddMemberViewModel
        // Valid only when non-blank and different from the current member's name. A null member
        // counts as different.
        val isValid = !s.isBlank() && viewModel.member?.name != s
        dispatch(SetValid(isValid))
        // Loading also needs the state's valid flag: the phone field holds a whole number.
        if (isValid && (stateFlowReadOnly.value as AddMemberState).valid) {
            dispatch(SetLoading(true))
        } else {
            dispatch(SetLoading(false))
        }
    }
}
