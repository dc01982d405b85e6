/*
 * Supplies the content of an animated switch between a loading indicator and a receive-code label.
 * The Boolean from the animation picks the branch. True draws a progress indicator in the primary
 * color, aligned through the row scope. False draws the registration_receive_code string, colored
 * according to isActive. Each branch starts with composer.X under its own key and ends with
 * composer.p(false).
 */
package app.registration

import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.p

import androidx.compose.animation.AnimatedContentScope
import layouts.align
import app.compose.layout.AlignmentCompanion
import ui.INSTANCE
import app.pipeline2.ButtonKt
import app.pipeline2.ProgressIndicators as ProgressIndicator
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader

import kz.taksiregion.client.R
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal class ReceiveCodeContent(
    @JvmField val horizontalAligner: RowScope,
    @JvmField val isActive: Boolean
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only the casts act on p1 and p4, so a wrong type throws ClassCastException before
        // anything is drawn.
        p1 as AnimatedContentScope
        val b = p2 as Boolean
        val composer = p3 as Composer
        (p4 as Number).toInt()
        if (b) {
            composer.X(1248039300)
            // The indicator modifier aligns to AlignmentCompanion.indicatorAlignment within the
            // row and then applies 24f. The call also gets the primary color and 2f.
            ProgressIndicator.indicator(
                androidx.compose.foundation.layout.c_2.n(
                    horizontalAligner.align(
                        AlignmentCompanion.indicatorAlignment,
                        Modifier.INSTANCE
                    ),
                    24f
                ),
                AppTheme.getColorPrimary(),
                2f,
                0L,
                0,
                composer,
                384,
                24
            )
            composer.p(false)
        } else {
            composer.X(1248470169)
            val text = AppResources.getString2(R.string.registration_receive_code, composer)
            // isActive affects only this text color, primary when true and body style when false;
            // the indicator branch ignores it.
            val color = if (isActive) AppTheme.getColorPrimary() else AppTheme.getStyleBody()
            // The text uses packFloat(16) as its font size and packFloat(0) as its letter spacing,
            // with the secondary font family.
            val fontSize = ConfiguratorLoader.packFloat(16)
            val letterSpacing = ConfiguratorLoader.packFloat(0)
            ButtonKt.text(
                text,
                null,
                color,
                fontSize,
                null,
                null,
                FontFamilies.secondary,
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
            composer.p(false)
        }
        return Unit
    }

}
