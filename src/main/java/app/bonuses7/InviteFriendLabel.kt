/*
 * Supplies a three-argument slot body taking a RowScope, a Composer and change flags. It passes
 * the invite-friend string resource, the getStyleLarge colour, size 16 and the medium font to
 * g8_2.b. One shared instance lives in the companion.
 */
package app.bonuses7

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

class InviteFriendLabel : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as RowScope
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // Mask 0x11 tests bits 0 and 4. Flags of 16 give 16, so composer.B() is consulted; flags
        // of 17 or 0 give other results, and the text is always emitted.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val text = yd_2.c(R.string.bonuses_invite_friend, composer)
            val color = AppTheme.getStyleLarge()
            val letterSpacing = wf_2.c(0)
            g8_2.b(
                text,
                null,
                color,
                wf_2.c(16),
                null,
                null,
                FontFamilies.medium,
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

    companion object {
        @JvmField
        val instance = InviteFriendLabel()
    }
}
