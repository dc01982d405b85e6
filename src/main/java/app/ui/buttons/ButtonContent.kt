/*
 * Fixed button labels built as a fun interface over RowScope, Composer and an Int change mask.
 * CONFIRM and CANCEL either skip drawing or pass their text, wf_2.c(16) and FontFamilies.medium to
 * g8_2.b.
 */
package app.ui.buttons

import androidx.compose.runtime.*
import app.ui3.FontFamilies
import app.pipeline2.g8_2
import app.ui4.wf_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

fun interface ButtonContent : Function3<RowScope, Composer, Int, Unit> {

    companion object {
        @JvmField val CONFIRM = ButtonContent { _, composer, changed ->
            if ((changed and 0x11) == 16 && composer.B()) {
                composer.R()
            } else {
                g8_2.b(
                    "Окей", null, 0L, wf_2.c(16), null, null, FontFamilies.medium, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3078, 0, 130998
                )
            }
        }
        /**
         * Same skip check and call arguments as CONFIRM; only the text differs.
         */
        @JvmField val CANCEL = ButtonContent { _, composer, changed ->
            if ((changed and 0x11) == 16 && composer.B()) {
                composer.R()
            } else {
                g8_2.b(
                    "Отменить бронь", null, 0L, wf_2.c(16), null, null, FontFamilies.medium, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3078, 0, 130998
                )
            }
        }
    }
}
