/*
 * Draws a done button inside a row. The object is called with a RowScope, a Composer and an Int
 * flag value. It then either passes the R.string.done text, FontFamilies.medium and a fixed set of
 * numbers to button, or calls composer.R() instead. Both paths return Unit.
 */
package app.ride.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import app.pipeline2.button
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader
import kz.taksiregion.client.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal object DoneButtonContent : (Any?, Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // p1 is the RowScope, p2 the composer and p3 the changed flags.
        val block = p1 as RowScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The expression reads as (changed and 17) xor 16, so it is zero only when bit 4 is set
        // and bit 0 is clear. For changed = 16 it gives 16 xor 16 = 0, and the choice falls to
        // composer.B(). For 17 it gives 1 and for 0 it gives 16, so both of those draw the button.
        if ((changed and 17 xor 16) != 0 || !composer.B()) {
            button(
                AppResources.getString2(R.string.done, composer),
                null,
                0L,
                ConfiguratorLoader.packInt(16),
                null,
                null,
                FontFamilies.medium,
                ConfiguratorLoader.packInt(0),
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
                120630
            );
            return Unit
        }
        // This line is reached only when those two bits were exactly 16 and composer.B() returned
        // true.
        composer.R();
        return Unit
    }
}
