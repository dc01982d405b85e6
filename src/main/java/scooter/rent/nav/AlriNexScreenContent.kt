/*
 * Composable for the scooter rent screen. It takes the MapViewModel from the holder, collects its
 * state and draws the bottom sheet and status button stacked in a full-size Box. Both send intents
 * back to the view model.
 */
package scooter.rent.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.maps.MapViewModel
import rentui.AlriNexBottomSheet
import rentui.StatusButton

/**
 * Экран аренды самоката
 */
public val AlriNexScreenContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val vm = remember(viewModelContainer) {
            // Remembered per holder. A value of another type throws on first composition.
            viewModelContainer.value as? MapViewModel
                ?: throw IllegalArgumentException("Argument type incorrect")
        }

        val state = vm.stateFlowReadOnly.collectAsState()
        Box(Modifier.fillMaxSize()) {
            AlriNexBottomSheet(state.value, vm::performIntent)
            StatusButton(state.value, vm::performIntent)
        }
    }
