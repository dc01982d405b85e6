/*
 * Lazy list item contents chosen by kind. Kinds 0 and 3 draw a title from the family_account_cards
 * or family_account_members string in FontFamilies.medium at size 16. Kinds 1, 2 and every other
 * value emit an r1.b_2.d element with a 16f modifier from c_2.f. The companion exposes one shared
 * instance for each kind from 0 to 4.
 */
package app.compose3

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.Function3

class LazyItemContent(
    @JvmField val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        int: Int,
    ) {
        when (kind) {
            0 -> {
                // The LazyItemScope parameter takes the low flag bits, so the mask is 0x11 and the
                // skip pattern is 0x10. For example, int=0x10 or 0x30 lets composer.B() decide,
                // while int=0x11 or 0 always draws.
                if ((int and 0x11) != 0x10 || !composer.B()) {
                    d2.g8_2.b(
                        di.yd_2.c(R.string.family_account_cards, composer), null, AppTheme.styleLabel(),
                        di.wf_2.c(16), null, null, FontFamilies.medium, di.wf_2.c(0), null, null, 0L, 2, false, 1,
                        0, null, null, composer, 12585984, 3120, 120626
                    )
                } else {
                    composer.R()
                }
            }
            1 -> {
                if ((int and 0x11) != 0x10 || !composer.B()) {
                    r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(r2.n_2.a, 16f))
                } else {
                    composer.R()
                }
            }
            2 -> {
                if ((int and 0x11) != 0x10 || !composer.B()) {
                    r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(r2.n_2.a, 16f))
                } else {
                    composer.R()
                }
            }
            3 -> {
                if ((int and 0x11) != 0x10 || !composer.B()) {
                    d2.g8_2.b(
                        di.yd_2.c(R.string.family_account_members, composer), null, AppTheme.styleLabel(),
                        di.wf_2.c(16), null, null, FontFamilies.medium, di.wf_2.c(0), null, null, 0L, 2, false, 1,
                        0, null, null, composer, 12585984, 3120, 120626
                    )
                } else {
                    composer.R()
                }
            }
            else -> if ((int and 0x11) != 0x10 || !composer.B()) {
                // Kind 4 (spacerItem3) and any value outside 0 to 3 end up here.
                r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(r2.n_2.a, 16f))
            } else {
                composer.R()
            }
        }
    }

    companion object {
        /**
         * Kinds 1, 2 and 4 produce identical output and differ only by their kind value.
         */
        @JvmField
        val cardsTitleItem = LazyItemContent(0)

        @JvmField
        val spacerItem1 = LazyItemContent(1)

        @JvmField
        val spacerItem2 = LazyItemContent(2)

        @JvmField
        val membersTitleItem = LazyItemContent(3)

        @JvmField
        val spacerItem3 = LazyItemContent(4)
    }
}
