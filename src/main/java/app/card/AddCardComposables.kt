/*
 * Draws the add-card screen from the HomeViewModel held in a ValueHolder. The screen collects the
 * model's state and sends the user's intents back to the same model.
 */
package app.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.addcard.AddCardState
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.home.HomeViewModel
import app.ui5.AddCardScreen
import mvi.composeWith

@Composable
private fun AddCardScreenContent(holder: ValueHolder<*>) {
    // Keyed on the holder, so the cast runs again only when a new holder arrives.
    val viewModel = remember(holder) {
        holder.value as? HomeViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state by viewModel.state.collectAsState()
    AddCardScreen(state as AddCardState, { viewModel.performIntent(it) }, viewModel.eventsFlow)
}

/** The add-card screen's content (ServiceFactory's "AddCardScreen"): the page of the container's HomeViewModel, its intents sent back to it. */
object AddCardComposables {
    /**
     * The renderer and changed flags go unused; composeWith runs the screen inside the given
     * composer.
     */
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) { AddCardScreenContent(holder) }
    }
}
