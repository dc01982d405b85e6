/*
 * Supplies the inner content of a row-scoped button, choosing by kind between the ic_remove icon
 * with the description "Decrease", the ic_add icon with "Increase", and the cancel-order string in
 * the button font at size 16. The three companion instances are the only ones built here, so
 * callers share them rather than creating one per use. Each branch first tests the changed flags
 * and may take the R() path instead of drawing.
 */
package r00

import app.ui3.FontFamilies

import app.pipeline2.g8_2
import app.pipeline2.u3_2

import app.ui4.wd_2
import app.ui4.wf_2
import app.ui4.yd_2

import kz.taksiregion.client.R

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class ActionButtonContent(val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(view: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // changed and 0x11 equals 16 only when bit 0x10 is set and bit 0x01 is clear. For
                // example, changed 16 gives 16 and can reach R(), while changed 17 gives 17 and
                // always draws.
                if (changed and 0x11 != 16 || !composer.B()) {
                    u3_2.a(wd_2.c(R.drawable.ic_remove, composer), "Decrease", null, 0L, composer, 48, 12)
                } else {
                    composer.R()
                }
            }
            1 -> {
                if (changed and 0x11 != 16 || !composer.B()) {
                    u3_2.a(wd_2.c(R.drawable.ic_add, composer), "Increase", null, 0L, composer, 48, 12)
                } else {
                    composer.R()
                }
            }
            else -> {
                // This is the same test written the other way round, so it picks R() under exactly
                // the conditions where kinds 0 and 1 do.
                if (changed and 0x11 == 16 && composer.B()) {
                    composer.R()
                } else {
                    val fontSize = wf_2.c(16)
                    g8_2.b(
                        yd_2.c(R.string.map_string_cancel_order, composer),
                        null,
                        0L,
                        fontSize,
                        null,
                        null,
                        FontFamilies.buttonFont,
                        wf_2.c(1),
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
                        120630,
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val DECREASE = ActionButtonContent(0)

        @JvmField
        val INCREASE = ActionButtonContent(1)

        @JvmField
        val CANCEL = ActionButtonContent(2)
    }
}
