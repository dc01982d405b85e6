/*
 * This Compose entry takes the view model out of its holder and collects its state. It then hands
 * that state, the intent handler, events, effects and close callback to the chat sheet.
 */
package chat.order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import app.ui4.ChatSheet as ChatScreen

import app.flow.visibility.RegistrationViewModel

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder

val ChatScreenContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val viewModel = remember(viewModelContainer) {
        val value = viewModelContainer.value
        if (value !is RegistrationViewModel) {
            throw IllegalArgumentException("Argument type incorrect")
        }
        value
    }
    val state by viewModel.state.collectAsState()
    ChatScreen(
        state as values.RegistrationUiState,
        viewModel::performIntent,
        viewModel.events,
        viewModel.effects!!,
        viewModel.onClose!!
    )
}
