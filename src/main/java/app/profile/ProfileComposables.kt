/*
 * Supplies the profile screen's back-stack content: composeWith runs ProfileScreenContent, which
 * takes the ProfileViewModel from the holder, collects its state and renders it through
 * renderState, forwarding intents to the view model.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.profile.state.ProfileUiState
import app.ui5.renderState
import mvi.composeWith

@Composable
private fun ProfileScreenContent(holder: ValueHolder<*>) {
    // Keyed on holder, so the cast is redone only for a new holder; any other value type throws.
    val viewModel = remember(holder) {
        holder.value as? ProfileViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state by viewModel.state.collectAsState()
    renderState(state as ProfileUiState, { viewModel.performIntent(it) }, currentComposer, 0)
}

/** The profile screen's content: the state of the container's ProfileViewModel, its intents sent back to it. */
object ProfileComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) { ProfileScreenContent(holder) }
    }
}
