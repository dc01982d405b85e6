/*
 * Renders the label inside a confirmation button row as a composable lambda. kind picks both the
 * string resource and the base style, and the changed bits decide whether the body runs at all.
 * The companion keeps two shared instances, one per kind.
 */
package app.ui.confirm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.c
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.pipeline2.g8_2
import app.ui4.wf_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import androidx.compose.foundation.layout.RowScope

internal class ConfirmButtonContent(private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Only bits 0 and 4 of changed are kept. changed = 16 can bypass the body when
        // composer.B() is true, while 17 or 0 always emits the text.
        val bits = changed and 17
        if (bits == 16 && composer.B()) {
            composer.R()
        } else {
            // Kind 0 shows the yes string with getStyleLarge; any other kind shows no with
            // getStyleTitle.
            val s = if (kind == 0) {
                yd_2.c(R.string.yes, composer)
            } else {
                yd_2.c(R.string.no, composer)
            }
            val baseStyle = if (kind == 0) AppTheme.getStyleLarge() else AppTheme.getStyleTitle()
            g8_2.b(
                s,
                null,
                baseStyle,
                wf_2.c(16),
                null,
                null,
                FontFamilies.medium,
                wf_2.c(0),
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                12585984,
                3120,
                120626
            )
        }
    }

    companion object {
        val yesButton = ConfirmButtonContent(0)
        val noButton = ConfirmButtonContent(1)
    }
}
