/*
 * Builds the help entry: section gets the composer, the key "help", the help title and the
 * handler.
 */
package help

import androidx.compose.runtime.Composer
import kz.taksiregion.client.R
import panels.section

/** The help entry. */
object HelpContent {
    @JvmStatic fun HelpScreen(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "help", R.string.help_title, handler)
}
