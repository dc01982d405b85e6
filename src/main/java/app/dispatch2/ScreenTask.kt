package app.dispatch2

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A job that a screen's intent handler launches on its view model's scope (`c0_2.z(scope, ..., Job(vm, null), 3)`):
 * [run] is its work. The trailing continuation argument of the jobs' constructors is the one R8 kept.
 */
abstract class ScreenTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    protected abstract suspend fun run()
}

/**
 * A screen's reducer built from one fold function: the state a change turns the given state into.
 */
class ScreenReducer(private val fold: (app.state.BaseState, app.state.Action) -> app.state.BaseState) : app.ui5.AddressListView() {
    override fun mergeFilter(state: app.reducer.BaseState, action: app.reducer.Action): app.reducer.BaseState =
        fold(state, action)
}

/** The key a screen's route is registered under in the navigator. */
class RouteKey(@JvmField val key: String)

/**
 * A job a screen factory launches through `Launcher.start(scope, null, null, Job(vm, null), 3)`: a plain
 * two-argument function (scope, continuation) that runs [run] in the launching coroutine.
 */
abstract class LaunchTask : Function2<Any?, kotlin.coroutines.Continuation<Unit>?, Any?> {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Unit>?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation!!)
    }

    protected abstract suspend fun run()
}

/**
 * A collector a screen factory hands to `FlowAdapter(14, flow, Collect...(screen, null))`: a plain
 * two-argument function (value, continuation) that runs [onValue] for each value.
 */
abstract class ValueCollector : Function2<Any?, kotlin.coroutines.Continuation<Unit>?, Any?> {
    override fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Unit>?): Any? {
        val body: suspend () -> Unit = { onValue(value) }
        return body.startCoroutineUninterceptedOrReturn(continuation!!)
    }

    protected abstract suspend fun onValue(value: Any?)
}
