/*
 * Supplies two reusable content lambdas selected by kind: kind 0 draws the done label text, and
 * any other kind draws a radio icon chosen from a Boolean argument. The companion holds one shared
 * instance of each, doneButton with 0 and radioButton with 1.
 */
package app.order.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.h
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.pipeline2.g8_2
import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.yd_2
import app.ui4.zd_2
import kz.taksiregion.client.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class ButtonContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?>  {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val boxScope = p1 as RowScope
                val composer = p2 as Composer
                // A flag value of 16 gives 16 under the mask 0x11, so composer.R() replaces the
                // label when composer.B() is true; 17 always draws.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val textColor = AppTheme.colorOnAccent()
                    val letterSpacing = wf_2.c(0)
                    val fontSize = wf_2.c(16)
                    val fontFamily = FontFamilies.medium
                    g8_2.b(
                        yd_2.c(R.string.done, composer),
                        null,
                        textColor,
                        fontSize,
                        null,
                        null,
                        fontFamily,
                        letterSpacing,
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
                return Unit
            }
            else -> {
                val boxScope2 = p1 as Boolean
                val composer2 = p2 as Composer
                val p3Int = (p3 as Number).toInt()
                // When the bits masked by 6 are clear, they are filled from
                // composer2.h(boxScope2): 4 when it returns true, 2 otherwise. An input of 16
                // therefore becomes 20 or 18.
                val flatMapped = if ((p3Int and 6) == 0) {
                    p3Int or if (composer2.h(boxScope2)) 4 else 2
                } else p3Int
                // 18 masked with 0x13 stays 18, so the icon is skipped only when composer2.B() is
                // also true, while 20 gives 16 and always draws.
                if ((flatMapped and 0x13) == 18 && composer2.B()) {
                    composer2.R()
                } else {
                    wc_2.c(
                        zd_2.d(
                            if (boxScope2) R.drawable.ic_radiobuttion_selected
                            else R.drawable.ic_radiobuttion_unselected,
                            composer2,
                            6
                        ),
                        null,
                        null,
                        null,
                        null,
                        composer2,
                        48,
                        124
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val doneButton = ButtonContent(0)
        @JvmField
        val radioButton = ButtonContent(1)
    }
}
