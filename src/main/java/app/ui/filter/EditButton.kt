/*
 * A row-scoped composable lambda that draws one label from the telrono_buttons_edit string in the
 * large style with the medium font. It differs from NoLeaveButton in its style, in passing
 * wf_2.c(0) where that passes 0L, and in its trailing mask values.
 */
package app.ui.filter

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

class EditButton : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Nothing is drawn when changed and 0x11 equals 16 and composer.B() is true; in that case
        // composer.R() runs instead.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val text = yd_2.c(R.string.telrono_buttons_edit, composer)
            val style = AppTheme.getStyleLarge()
            val fontFamily = FontFamilies.medium
            g8_2.b(
                text, null, style, wf_2.c(16), null, null, fontFamily, wf_2.c(0), null, null, 0L, 2, false, 1, 0,
                null, null, composer, 12585984, 3120, 120626
            )
        }
    }

    companion object {
        @JvmField
        val instance = EditButton()
    }
}
