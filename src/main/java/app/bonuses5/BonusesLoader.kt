package app.bonuses5

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.bonuses6.BonusesLoadedResult
import app.bonuses6.BonusesScreenState
import app.bonuses8.ActivatePromoDefaults
import app.events3.BaseViewModel
import app.model4.InviteFailure
import app.navigation3.BonusesController
import app.navigation3.BonusesLoadJob
import app.navigation3.NavigationArgs
import app.ui5.AddressListView
import bonus.BonusesIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The bonuses screen's store: it loads the bonus balance through its controller, and is the host
 * its load steps and dialog callbacks ([DialogActionHandler], [SelectionHandler]) report to.
 */
class BonusesLoader(
    state: BonusesScreenState,
    reducer: AddressListView,
    override val controller: BonusesController,
) : BaseViewModel(state, reducer, controller), BonusesHost {

    /** Loads the balance after [delayMillis], so the screen's opening animation runs first. */
    fun awake(delayMillis: Long): Job = scope.launch {
        delay(delayMillis)
        BonusesLoadJob(controller, { dispatch(BonusesLoadedResult(it, false)) }, { dispatch(BonusesLoadedResult(InviteFailure, false)) }).execute()
    }

    override suspend fun publishState(state: Any?) = dispatch(state as BonusesLoadedResult)

    override fun showDialog(dialog: Any?) = DialogActionHandler(this, 1).invoke(dialog)

    override fun onInviteFriendFailure(error: Throwable) {
        scope.launch { ErrorHandler(this@BonusesLoader, error).invoke() }
    }

    /**
     * The screen's menu: the history, the promo code sheet (its callbacks show the applied amount
     * or the refusal as this screen's dialogs), the friend invite; pulling reloads the figures.
     */
    override fun handleIntent(intent: Any?) {
        val router = controller.holder.c as Backstack
        val services = (controller.holder.b as NavigationArgs).navigationDependencies
        when (intent) {
            BonusesIntent.Refresh -> scope.launch { DelayedLoader(this@BonusesLoader, 0L).invoke() }
            BonusesIntent.OpenHistory -> router.navigate(app.config.ScreenFactory(8), app.history.ui.BonusesArgs(services))
            // A sheet over the screen, as its dialogs are: the promo store takes it off by its key.
            BonusesIntent.ActivatePromoCode -> router.pushToTop(
                ActivatePromoDefaults.lazyPromo.value as KeepAliveComponent,
                app.bonuses8.Args(services, DialogActionHandler(this, 0), DialogActionHandler(this, 1)),
            )
            // The share screen (navigation6 23) with the loaded balance: its success shows the sent sum, its failures this screen's dialogs.
            BonusesIntent.Share -> router.navigate(
                app.bonus3.CacheHolder.cache,
                app.bonus3.Args(services, controller.bonuses.get() ?: return, app.ui.DispatchFunction(23, this), DialogActionHandler(this, 1)),
            )
            BonusesIntent.InviteFriend -> scope.launch { InviteFriendLoader(this@BonusesLoader).invoke() }
            // A sheet over the screen closes first, then the screen.
            BonusesIntent.Back -> router.back()
            else -> Unit
        }
    }
}
