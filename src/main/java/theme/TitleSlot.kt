package theme

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Title slots of the app bars; [kind] 6 shows [title] as plain text in the bar's text style. */
class TitleSlot(private val title: String, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // A composable lambda is a ComposableLambda, whose arity Kotlin's function-type casts read as 2.
            6 -> (titleText as ComposableLambda).invoke(title, composer, 0)
            else -> throw IllegalStateException("TitleSlot kind $kind")
        }
    }
}

private val titleText: @Composable (String) -> Unit = { Text(it) }
