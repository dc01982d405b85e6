package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The support screen's parts as their previews draw them. */
object SupportScreenPreviews {

    /** The support menu, drawn with [composer]. */
    fun supportMenu(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { SupportMenu() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
