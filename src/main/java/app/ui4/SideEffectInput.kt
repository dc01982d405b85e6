package app.ui4

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Turns every side effect of [input] into the action [getSideEffect] builds for it, and runs that action. */
@Composable
fun SideEffectInput(input: Flow<Any?>, getSideEffect: (Any?) -> () -> Unit) {
    CollectSideEffect(input) { effect -> getSideEffect(effect)() }
}
