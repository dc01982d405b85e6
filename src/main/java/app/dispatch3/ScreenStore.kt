package app.dispatch3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.Navigator

/**
 * Base of the screen stores whose intents [EventDispatcher] hands on: the router they navigate with,
 * the scope their jobs run in, the state that actions are folded into, and one-shot effects.
 */
abstract class ScreenStore<S>(initial: S, @JvmField val router: Any?, @JvmField val scope: CoroutineScope) {
    @JvmField
    val state: MutableStateFlow<S> = MutableStateFlow(initial)

    /** Effects the screen's host collects: one-shot UI effects and the jobs it performs. */
    @JvmField
    val effects: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 16)

    /** The screen's interactor: for these stores, the router they were built with. */
    val interactor: Any? get() = router

    protected open fun reduce(state: S, action: Any): S = state

    /** Folds one state change into the state. */
    fun reduce(change: Any) = sendAction(change)

    fun sendAction(action: Any) {
        state.update { reduce(it, action) }
    }

    fun sendEffect(effect: Any) {
        effects.tryEmit(effect)
    }

    /** Hands one effect to the screen's host. */
    fun publish(effect: Any) = sendEffect(effect)

    /** Called when the screen leaves the router: stops the store's jobs. */
    fun clear() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel(null)
    }
}

/**
 * A job launched for a screen store: it hands itself to the store's effects, where the screen's host
 * performs it. [target] is the store (or router) the job was made for.
 */
abstract class ScreenJob(@JvmField val target: Any?) : Function2<Any?, Continuation<Unit>?, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>?): Any? {
        (target as? ScreenStore<*>)?.sendEffect(this)
            ?: (target as? ScreenRouter<*>)?.navigation?.effects?.tryEmit(this)
        return Unit
    }
}

/** The navigator a screen was opened with, its dependencies, and the navigator of the sheet it shows. */
class ScreenNavigation<D>(
    @JvmField val navigator: Navigator,
    @JvmField val dependencies: D,
    @JvmField val sheetNavigator: Navigator = navigator,
) {
    @JvmField
    val effects: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 16)
}

/** A router: what a screen navigates with; back leaves the screen, popTo drops the screen under a route. */
open class ScreenRouter<D>(@JvmField val navigation: ScreenNavigation<D>) {
    fun back() = navigation.navigator.back()

    fun popTo(route: String) = navigation.navigator.removeScreen(route)
}

/** A view model whose screen only navigates: the router it closes its screen with. */
open class RoutedViewModel(@JvmField val router: ScreenRouter<Any?>)

/** The key a screen is registered under in the navigator. */
class ScreenKey(@JvmField val route: String)

/** Dependencies every screen is opened with: the screen it was opened from. */
open class ScreenDependencies(@JvmField val origin: Any?)

/** StateFlowImpl.updateState(expected, new): with no expected value it sets the value. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    @Suppress("UNCHECKED_CAST")
    return compareAndSet(expected as T, value)
}
