/*
 * Draws the label for adding a stop. The composer and change mask arrive as untyped arguments, and
 * the body either draws the text or skips it. The title comes from the addresses_add_stopping
 * string resource and is drawn at 16 sp in the medium font family.
 */
package app.stops.ui

import androidx.compose.runtime.B
import controls.Labels
import app.ui4.AppResources
import design.TextUnits
import functions.ComposeFunction3
import kz.taksiregion.client.R
import app.ui3.FontFamilies
import androidx.compose.runtime.Composer

object AddStoppingButtonContent : ComposeFunction3 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // The label is skipped only when the masked change bits equal 16 and composer.B() returns
        // true. Any other mask redraws it.
        if (changed and 0x11 != 16 || !composer.B()) {
            val title = AppResources.getString(R.string.addresses_add_stopping, composer)

            Labels.label(
                title,
                null,
                0L,
                TextUnits.sp(16),
                null,
                null,
                FontFamilies.medium,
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
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
