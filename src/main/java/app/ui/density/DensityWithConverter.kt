/*
 * A Compose Density that converts between dp and px linearly by density and routes sp conversions
 * through a FontScaleLookup instead of multiplying by fontScale.
 */
package app.ui.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import app.fontscale.FontScaleLookup

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleLookup
) : Density {
    /**
     * At density 2.5, 4 dp gives 10 px, and 10 px gives back 4 dp.
     */
    override fun Dp.toPx() = value * density
    override fun Int.toDp() = Dp(this / density)
    override fun Float.toDp() = Dp(this / density)
    override fun Float.toSp() = converter.dpToSp(toDp().value).sp

    /**
     * Only sp values convert; an em value throws.
     */
    override fun TextUnit.toDp() = when (type) {
        TextUnitType.Sp -> Dp(converter.spToDp(value))
        else -> throw IllegalStateException("Only Sp can convert to Px")
    }
    /**
     * Math.round rounds halves up, so 2.5 px gives 3.
     */
    override fun TextUnit.roundToPx() = Math.round(toPx())
}
