/*
 * Renders the localized understand string through TextWidget at 16 sp in AppFonts.primary, unless
 * the early path below is taken.
 */
package app.ui.components

import theme.AppFonts
import kz.taksiregion.client.R
import uikit.StringLookup
import uikit.TextSizes
import widgets.TextWidget
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Button content showing the single-line "understand" label.
 */
object UnderstandButtonContent : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        // When i masked with 0x11 equals 0x10 and composer.B() returns true, only composer.R()
        // runs. For example, i = 0x10 reaches B(), while i = 0x11 or 0 always shows the text.
        if ((i and 0x11) == 0x10 && composer.B()) {
            composer.R()
        } else {
            TextWidget.show(
                StringLookup.get(R.string.understand, composer),
                null,
                0L,
                TextSizes.sp(16),
                null,
                null,
                AppFonts.primary,
                0L,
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
                3072,
                3120,
                120758
            )
        }
    }
}
