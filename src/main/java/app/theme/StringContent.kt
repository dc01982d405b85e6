package app.theme

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import mvi.composeWith
import theme.AppColors as Palette

/** Text content blocks (R8 lambda group): [kind] 1 is a text field's placeholder, [text] in the secondary colour. */
class StringContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> composeWith(composer) { Text(text, color = Palette.secondary()) }
            else -> throw IllegalStateException("StringContent: no body for kind $kind")
        }
    }
}
