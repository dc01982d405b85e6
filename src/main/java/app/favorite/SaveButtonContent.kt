/*
 * Row-scoped composable that renders the save-button label: the favorite_address_description_save
 * string in FontFamilies.medium at 16 sp, passed to g8_2.b. When changed masked with 0x11 equals
 * 16 and composer.B() is true, only composer.R() runs.
 */
package app.favorite

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import app.ui3.FontFamilies
import app.pipeline2.g8_2
import app.ui4.AppResources
import app.ui4.TextUnits
import kz.taksiregion.client.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal object SaveButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            g8_2.b(
                AppResources.getString(R.string.favorite_address_description_save, composer),
                null, 0L, TextUnits.sp(16), null, null, FontFamilies.medium, 0L,
                null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120758
            )
        }
    }
}
