package app.session

import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.state.Action
import app.ui5.AddressListView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A store whose handlers work against its screen (the interactor it was built with). */
interface SessionHost {
    val screen: Any?

    fun dispatch(action: Action)
}

/** The family account screen's store; its work ([screen]) holds the payments use case. */
class SessionFlow(
    state: app.state.BaseState,
    reducer: AddressListView,
    screen: app.dialog.ChatFlowParams,
) : BaseViewModel(state, reducer, screen), SessionHost {
    override val screen: Any? get() = interactor

    /**
     * The screen's opening ([app.intents.OpenIntent]) loads the family account; its add-member button
     * ([form.FormSubmitIntent]) opens the add-member sheet (app.screens2.ScreenFactory 20) over the screen, a member's row
     * the sheet with that member.
     */
    override fun handleIntent(intent: Any?) {
        val work = interactor as app.dialog.ChatFlowParams
        val payments = work.paymentService as com.google.android.material.datepicker.d_2
        if (intent == app.intents.OpenIntent) scope.launch { work.perform { payments.c() } }
        // A member's row ([family.event.MemberClicked]) opens the same sheet with the member, to edit it.
        val member = (intent as? family.event.MemberClicked)?.member as? app.payment.model.FamilyMember
        if (intent == form.FormSubmitIntent.instance || member != null) {
            val screens = work.subscriptions
            // A failed add (AddMemberByPhoneAction's onError) opens the error sheet (ServiceFactory 11) with its kind,
            // once the add-member sheet, which leaves after the failure, is gone (its leaving drops the top sheet).
            val addSheet = (addfamilymember.DispatcherHolder.defaultDispatcher.value as app.backstack.KeepAliveComponent).key
            val onError: (Any?) -> Any? = { failure ->
                scope.launch(kotlinx.coroutines.Dispatchers.Main) {
                    screens.navigation.keyListState.first { sheets -> sheets.none { it.key == addSheet } }
                    screens.navigation.openSheet(app.auth.ServiceFactory(11), bottomsheet.BottomSheetArgs(screens.trip.route, failure as app.payment.model.AddMemberFailure))
                }
            }
            screens.navigation.openSheet(addfamilymember.DispatcherHolder.defaultDispatcher, addfamilymember.AddMemberArgs(screens.trip.route, member, onError))
        }
    }
}

/** Dispatches each state change the screen's work emits into the store; other values are ignored. */
class SessionCollector(private val owner: SessionHost, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is Action) {
            owner.dispatch(value)
        }
    }
}

/** Hands each user action of the screen to the store's intent handling. */
class SessionPublisher(private val owner: SessionFlow, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        owner.performIntent(value)
    }
}
