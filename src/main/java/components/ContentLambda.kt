/*
 * Called with a composer and flags, the object picks its top bar by kind and runs that composable
 * with the state it holds.
 */
package components

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.answers.state.ItemState
import theme.AppColors

/** Top bars of the screens' scaffolds (R8 lambda group); 20 = the help answer's bar, titled by the answer. */
class ContentLambda(private val kind: Int, private val state: Any?, private val performIntent: (Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // For kind 20, state must be an ItemState; any other type fails the cast.
            20 -> mvi.composeWith(composer) { answerBar(state as ItemState) }
            else -> throw IllegalStateException("unknown top bar $kind")
        }
    }
}

/**
 * The title is kept to one line and ends with an ellipsis.
 */
private val answerBar: @Composable (ItemState) -> Unit = { state ->
    TopAppBar(
        title = { Text(state.values.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        backgroundColor = AppColors.background(),
    )
}
