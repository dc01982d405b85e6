/*
 * Runs the start screen as an MVI store. StartLoadJob reduces loading to true, awaits the
 * interactor's load and then reduces loading to false. If load throws, that last step never runs,
 * and LoadErrorHandler reduces StartFailed instead. The companion reducer always yields a
 * StartState and copies in only the flags an action touches.
 */
package start

import app.dispatch2.ScreenReducer
import app.dispatch2.ScreenTask
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.events3.ViewModelScope
import app.state.Action
import app.state.BaseState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import startui.SkipChange

/** The start screen's state. */
data class StartState(
    @JvmField val loading: Boolean = false,
    @JvmField val failed: Boolean = false,
    @JvmField val skipped: Boolean = false,
) : BaseState()

class StartLoading(@JvmField val loading: Boolean) : Action()

class StartFailed : Action()

/** The start screen's interactor: what it loads, and where it goes on. */
class StartInteractor(@JvmField val load: suspend () -> Unit, @JvmField val proceed: () -> Unit) :
    ViewModelScope(), AddressStore

/** The start screen's view model (ReceiverDispatcher kind 15). */
class StartViewModel(interactor: StartInteractor) : BaseViewModel(StartState(), reducer, interactor) {
    /**
     * The cast holds because the constructor accepts only a StartInteractor.
     */
    fun proceed() = (interactor as StartInteractor).proceed()

    private companion object {
        val reducer = ScreenReducer { state, action ->
            val s = state as StartState
            // StartLoading clears failed, so a new load hides an earlier failure. StartFailed
            // turns loading off because a throwing load never reaches StartLoading(false).
            // SkipChange sets skipped, and any other action leaves the state unchanged.
            when (action) {
                is StartLoading -> s.copy(loading = action.loading, failed = false)
                is StartFailed -> s.copy(loading = false, failed = true)
                is SkipChange -> s.copy(skipped = true)
                else -> s
            }
        }
    }
}

class StartLoadJob(private val vm: StartViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.reduce(StartLoading(true))
        (vm.interactor as StartInteractor).load()
        vm.reduce(StartLoading(false))
    }
}

/** Marks a screen's load as failed when its job throws. */
class LoadErrorHandler(@JvmField val owner: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Whatever the exception is, the state records only the failure.
        owner.reduce(StartFailed())
    }
}
