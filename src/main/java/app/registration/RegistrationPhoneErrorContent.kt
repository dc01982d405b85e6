/*
 * Renders the invalid-phone-number message inside an animated visibility block. It uses
 * caption-bold color, the medium font, 12 for both font size and line height, and 16f and 8f as
 * padding values. A single shared instance is exposed through the companion.
 */
package app.registration

import androidx.compose.runtime.R
import androidx.compose.runtime.l

import app.pipeline2.ButtonKt
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader

import app.compose.layout.ContentModifier

import kz.taksiregion.client.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class RegistrationPhoneErrorContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val text = AppResources.getString2(R.string.registration_phone_number_invalid, composer)
        val color = AppTheme.getStyleCaptionBold()
        val lineHeight = ConfiguratorLoader.packFloat(12)
        val fontSize = ConfiguratorLoader.packFloat(12)
        val fontFamily = FontFamilies.medium
        ButtonKt.text(
            text,
            androidx.compose.foundation.layout.b_2.l(ContentModifier.INSTANCE, 16f, 8f),
            color,
            fontSize,
            null,
            null,
            fontFamily,
            0L,
            null,
            null,
            lineHeight,
            2,
            false,
            1,
            0,
            null,
            null,
            composer,
            3120,
            3126,
            119728
        )
        return Unit
    }

    /**
     * The class has no fields, so one instance created with the companion serves every caller.
     */
    companion object {
        @JvmField
        val instance = RegistrationPhoneErrorContent()
    }
}
