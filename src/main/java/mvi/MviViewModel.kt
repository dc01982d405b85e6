package mvi

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A screen's view model in the MVI form the screen contents bind: the screen's intents go in through
 * [performIntent] (bound as viewModel::performIntent), the state comes out of [state] and one-shot
 * effects (close, open a link, ...) out of [sideEffect].
 */
abstract class MviViewModel : ViewModel() {
    private val effects = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** The screen's one-shot effects; the screen collects them while it is shown. */
    val sideEffect: SharedFlow<Any> = effects.asSharedFlow()

    /** What the screen's view model does with one of its intents. */
    abstract fun performIntent(intent: Any?)

    protected fun postSideEffect(effect: Any) {
        effects.tryEmit(effect)
    }
}

/** An [MviViewModel] that keeps its state of type [S] in a flow. */
abstract class MviStateViewModel<S>(initial: S) : MviViewModel() {
    private val mutableState = MutableStateFlow(initial)

    /** The screen's state. */
    val state: StateFlow<S> = mutableState.asStateFlow()

    protected fun setState(reduce: (S) -> S) {
        mutableState.update(reduce)
    }
}

/** Hands [intent] to a screen's intent callback that the R8 callers pass as a bare Function1. */
@Suppress("UNCHECKED_CAST")
fun Function1<*, *>.sendIntent(intent: Any?) {
    (this as (Any?) -> Any?).invoke(intent)
}

/** The side effect every MVI screen here knows: leave the screen. */
data object CloseScreen

/** The side effect of a screen asking for a link to be opened. */
data class OpenLink(val url: String)
