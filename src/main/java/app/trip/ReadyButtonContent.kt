/*
 * Emits the fixed "Готово" label with the theme's button text color and the accent font; p1 is
 * ignored.
 */
package app.trip

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.c
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.pipeline2.g8_2
import app.ui4.wf_2
import androidx.compose.runtime.Composer

object ReadyButtonContent : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val running = (p3 as Number).toInt()
        // composer.R() replaces the label only when p3 masked by 0x11 is exactly 16 and
        // composer.B() is true; 17 masks to 17, so the label is emitted.
        if ((running and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val fontSize = wf_2.c(16)
            val font = FontFamilies.accent
            g8_2.b(
                "Готово", null, AppTheme.buttonTextColor(), fontSize, null, null, font, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 3078, 0, 130994
            )
        }
        return Unit
    }
}
