/*
 * Fills a row-scoped button with one of two things, depending on loading. When loading is true it
 * draws the g5_2.a indicator at 32f in the medium style; otherwise it draws the change string in
 * the button font at size 16.
 */
package r00

import app.ui3.AppTheme
import app.ui3.FontFamilies

import app.pipeline2.g5_2
import app.pipeline2.g8_2

import app.ui4.wf_2
import app.ui4.yd_2

import kz.taksiregion.client.R

import r2.n_2

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.p
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class ChangeButtonContent(
    val loading: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(view: RowScope, composer: Composer, changed: Int) {
        // The skip test comes first, so with changed 16 the R() path can be taken even while
        // loading is true.
        if (changed and 0x11 == 16 && composer.B()) {
            composer.R()
        } else if (loading) {
            // Each branch uses its own X key and ends with p(false), so flipping loading between
            // calls moves between two distinct keyed groups.
            composer.X(-731782799)
            g5_2.a(
                androidx.compose.foundation.layout.c_2.n(n_2.a, 32f),
                AppTheme.getStyleMedium(),
                3f,
                0L,
                0,
                composer,
                390,
                24
            )
            composer.p(false)
        } else {
            composer.X(-731537000)
            val fontSize = wf_2.c(16)
            g8_2.b(
                yd_2.c(R.string.change, composer),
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
            composer.p(false)
        }
    }
}
