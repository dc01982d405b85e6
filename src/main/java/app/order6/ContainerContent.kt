/*
 * Renders a sheet for a backstack entry whose held value must be the aliased store type; its
 * loaded flag, collected as Compose state, sets the inner content's visibility inside an animated
 * sheet host.
 */
package app.order6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.animatedSheetHost
import app.orderwaiting.ui.OrderWaitingStore as SheetViewModel

internal val ContainerContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val viewModelContainerValue = viewModelContainer.value
        if (viewModelContainerValue !is SheetViewModel) {
            // Any other held type fails here, before any state is collected.
            throw IllegalArgumentException("Argument type incorrect")
        }
        val state: State<Boolean> = viewModelContainerValue.loadedState.collectAsState()

        animatedSheetHost(
            visible = false,
            onDismiss = viewModelContainerValue.exitHandler!!,
            onResult = viewModelContainerValue.onExit!!,
        ) {
            // Reading state.value here recomposes this content when the loaded flag changes.
            initAdditionalInfoLambda(
                visible = state.value,
                viewModelContainerValue = viewModelContainerValue,
            )
        }
    }
