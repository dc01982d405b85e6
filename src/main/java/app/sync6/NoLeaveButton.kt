/*
 * A row-scoped composable lambda that draws one label from the telrono_action_no_leave string
 * resource, in the title style with the medium font family and wf_2.c(16). Callers share its
 * single instance rather than creating new ones.
 */
package app.sync6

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
import androidx.compose.runtime.Composer

class NoLeaveButton : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // When changed masked with 0x11 equals 16 and composer.B() is true, only composer.R() runs
        // and no text is drawn.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val text = yd_2.c(R.string.telrono_action_no_leave, composer)
            val style = AppTheme.getStyleTitle()
            val fontFamily = FontFamilies.medium
            g8_2.b(
                text, null, style, wf_2.c(16), null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 3072, 3120, 120754
            )
        }
    }

    companion object {
        @JvmField
        val instance = NoLeaveButton()
    }
}
