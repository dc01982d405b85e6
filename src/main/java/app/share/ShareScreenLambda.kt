/*
 * Implements two composable content lambdas in one class, picked by kind. Kind 0 casts p1 to a
 * Brush and emits r1.b_2.d with a modifier built from that brush and 113f. Any other kind ignores
 * p1 and emits the share-link label text in the accent font. Both branches read the Composer from
 * p2 and int flags from p3, and both return Unit.
 */
package app.share

import app.ui3.FontFamilies
import app.pipeline2.g8_2
import app.ui4.wf_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import androidx.compose.runtime.*
import r2.*
import y2.*
import androidx.compose.ui.graphics.Brush
import androidx.compose.runtime.Composer

class ShareScreenLambda(val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val brush = p1 as Brush
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When neither 0x6 bit of changed is set, dirty gains 0x4 if composer.g(brush) is
                // true, else 0x2; for example, changed 0 becomes 4 or 2.
                val dirty = if ((changed and 0x6) == 0) {
                    changed or (if (composer.g(brush)) 0x4 else 0x2)
                } else {
                    changed
                }
                // composer.R() replaces drawing only if dirty masked by 0x13 is exactly 0x12 and
                // composer.B() is true; dirty 2 masks to 2, so the element is drawn.
                if ((dirty and 0x13) == 0x12 && composer.B()) {
                    composer.R()
                } else {
                    r1.b_2.d(
                        composer, androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.n(
                                r2.n_2.a,
                                113f
                            ), brush, null, 0.0f, 6
                        )
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val text = yd_2.c(R.string.bonuses_share_link_share, composer)
                    val fontSize = wf_2.c(16)
                    val letterSpacing = wf_2.c(0)
                    g8_2.b(
                        text, null, 0L, fontSize, null, null, FontFamilies.accent, letterSpacing, null, null, 0L,
                        2, false, 1, 0, null, null, composer, 12585984, 3120, 120630
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * Kind 0 here and kind 1 below; any non-zero kind takes the label branch.
         */
        val imageContent: ShareScreenLambda = ShareScreenLambda(0)
        val buttonContent: ShareScreenLambda = ShareScreenLambda(1)
    }
}
