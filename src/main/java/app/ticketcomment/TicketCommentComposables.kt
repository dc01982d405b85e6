/*
 * Renders the ticket comment panel for a router entry: the entry's view model state is collected
 * and drawn by TicketComment, and each intent the panel emits goes to that model's performIntent.
 * The object exposes this as a plain function value that takes the composer explicitly.
 */
package app.ticketcomment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bonuses3.TicketComment
import app.events3.BaseViewModel
import mvi.composeWith
import app.garraren.State as TicketCommentState

@Composable
private fun TicketCommentContent(holder: ValueHolder<*>, renderer: ComponentRenderer) {
    val viewModel = remember(holder) {
        // The holder's value is looked up once per holder, and any value that is not a
        // BaseViewModel throws instead of rendering.
        holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state by viewModel.state.collectAsState()
    TicketComment(state as TicketCommentState, renderer) { viewModel.performIntent(it) }
}

/** The ticket comment panel's content: the state of the container's view model, its intents sent back to it. */
object TicketCommentComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { TicketCommentContent(holder, renderer) }
    }
}
