/*
 * Renders the question screen from a ValueHolder: the holder's BaseViewModel is read once, its
 * state flow is collected, and each state is drawn by ContentCardsScreen with performIntent as the
 * intent sink.
 */
package app.question

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.events3.BaseViewModel
import app.session.QuestionsState
import app.ui5.ContentCardsScreen
import mvi.composeWith

/** The question screen's content: the questions of its chapter, as cards (ContentCardsScreen). */
object QuestionComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            // Keyed on the holder, so the cast and its check run again only for a new holder; a
            // value that is not a BaseViewModel throws.
            val viewModel = remember(holder) {
                holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state by viewModel.state.collectAsState()
            ContentCardsScreen(state as QuestionsState, viewModel::performIntent, currentComposer, 1)
        }
    }
}
