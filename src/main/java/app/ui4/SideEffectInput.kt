package app.ui4

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Turns every side effect of [input] into the action [getSideEffect] builds for it, and runs that action. */
@Composable
fun SideEffectInput(input: Flow<Any?>, getSideEffect: (Any?) -> () -> Unit) {
    CollectSideEffect(input) { effect -> getSideEffect(effect)() }
}

/** Hands every side effect of [sideEffect] to [onSideEffect], in order, while the screen is shown. */
@Composable
fun <T> SideEffectInput(sideEffect: Flow<T>, onSideEffect: suspend (T) -> Unit) {
    androidx.compose.runtime.LaunchedEffect(sideEffect, onSideEffect) {
        sideEffect.collect { onSideEffect(it) }
    }
}
