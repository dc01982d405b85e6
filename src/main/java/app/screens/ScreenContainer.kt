package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow

/** Containers a screen's content is shown in. */
object ScreenContainer {
    /**
     * Shows [content] with [enter]; the first value of [events] (the screen's exit requests) hides
     * it with [exit], and [onClose] runs once it is gone.
     */
    @Composable
    fun AnimatedContainer(
        events: Flow<*>,
        enter: EnterTransition,
        exit: ExitTransition,
        onClose: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        val visibility = remember { MutableTransitionState(false).apply { targetState = true } }
        LaunchedEffect(events) {
            events.collect { visibility.targetState = false }
        }
        AnimatedVisibility(visibleState = visibility, enter = enter, exit = exit) {
            content()
        }
        if (!visibility.targetState && visibility.isIdle && !visibility.currentState) {
            LaunchedEffect(Unit) { onClose() }
        }
    }
}
