/*
 * Renders the order screen as an animated sheet host that stays hidden, has empty content and
 * takes its exit and back-press handlers from the exit view model; the renderer argument is
 * ignored.
 */
package app.order5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.animatedSheetHost
import app.exit.ActionViewModel as ExitViewModel

/**
 * exitHandler and onExit must both be non-null, since they are force-unwrapped.
 */
internal val OrderScreenContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        // The container has to carry an ExitViewModel; any other value is rejected.
        val viewModel = remember(viewModelContainer) {
            // Keyed on the container, so the check reruns only when a different container arrives.
            val value = viewModelContainer.value
            require(value is ExitViewModel) { "Argument type incorrect" }
            value
        }

        animatedSheetHost(
            showSheet = false,
            exitHandler = viewModel.exitHandler!!,
            backPressHandler = viewModel.onExit!!,
        ) {

        }
    }
