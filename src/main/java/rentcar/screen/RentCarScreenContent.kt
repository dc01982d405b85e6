/*
 * Composable content for the rent-car sheet. It takes the EffectStore from the holder, collects
 * its state and renders RentCarContent in a bottom sheet wired to the store's exit callbacks.
 */
package rentcar.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.effects.EffectStore
import fenralia.ComposeHelpers

/**
 * Контент экрана аренды авто
 * */
internal val RentCarScreenContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val vm = remember(viewModelContainer) {
            // The cast is remembered per holder, so any other value type fails on first
            // composition.
            viewModelContainer.value as? EffectStore
                ?: throw IllegalArgumentException("Argument type incorrect")
        }

        val state = vm.stateFlowReadOnly.collectAsState()

        val exitHandler = vm.exitHandler!!
        val onExit = vm.onExit!!
        app.bottomsheet.BottomSheet("RentCarScreen", onExit, exitHandler) {
            RentCarContent(vm, state.value)
        }
    }
