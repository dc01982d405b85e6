package app.bonuses5

import app.bonuses6.BonusesScreenState
import app.events3.BaseViewModel
import app.model4.InviteBase
import app.model4.InviteFailure
import app.navigation3.BonusesController
import app.navigation3.BonusesLoadJob
import app.state.Action
import app.ui5.AddressListView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** What the bonuses screen shows: the invite details once loaded, or the failure. */
data class SetInviteState(@JvmField val screenState: InviteBase) : Action()

/** The bonuses screen's store: it loads the bonus balance through its controller. */
class BonusesLoader(
    state: BonusesScreenState,
    reducer: AddressListView,
    private val controller: BonusesController,
) : BaseViewModel(state, reducer, controller) {

    /** Loads the balance after [delayMillis], so the screen's opening animation runs first. */
    fun awake(delayMillis: Long): Job = scope.launch {
        delay(delayMillis)
        BonusesLoadJob(controller, { dispatch(SetInviteState(it)) }, { dispatch(SetInviteState(InviteFailure)) }).execute()
    }
}
