// Stands in for Compose unit's FontScaleConverterFactory under its R8 name (o4.b_2): a = forScale, the
// non-linear sp-to-dp table for a font scale (null where the scale is linear).
package o4

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object b_2 {
    @JvmStatic fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
