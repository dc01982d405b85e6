/*
 * Shows a HaggleHost's screen content inside animatedSheetHost. The host is taken from the value
 * holder, its state flow is collected as Compose state, and dismissal is wired to a DispatchAction
 * in mode 0.
 */
package app.dispatch5

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bonus.ScreenContent
import app.bottomsheet.animatedSheetHost
import app.haggle.job.HaggleHost

internal val OrderActiveContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, compositeContainer ->
        val viewModel = remember(viewModelContainer) {
            val value = viewModelContainer.value
            // A holder carrying any other type throws IllegalArgumentException. The block is keyed
            // on the holder, so the check reruns only when the holder changes.
            require(value is HaggleHost) { "Argument type incorrect" }
            value
        }
        val state = viewModel.state.collectAsState()
        val enter = slideInVertically(tween()) { it } + fadeIn()
        val exit = slideOutVertically(tween()) { it }
        val visibility = viewModel.visibility!!
        val onDismiss = remember(viewModel) { DispatchAction(viewModel, 0) }
        animatedSheetHost(
            false,
            visibility,
            enter,
            exit,
            onDismiss,
        ) {
            // Receives the renderer, the host and the collected state.
            ScreenContent(compositeContainer, viewModel, state)
        }
    }
