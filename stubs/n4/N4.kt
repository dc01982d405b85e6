@file:JvmName("N4")
// Stand-in for R8-renamed androidx.compose.ui.unit names (package n4): Density and Dp members, IntOffset (j_2),
// TextUnit (o_2) and IntSize (l_2), with the packed forms the compiled code passes around.
package n4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.IntSize

typealias o_2 = TextUnit

/** density */
fun Density.b(): Float = density
/** px.toDp() as a raw Dp value */
fun Density.I(px: Int): Float = px.toDp().value
/** Dp.toPx() of a raw Dp value */
fun Density.J(dp: Float): Float = Dp(dp).toPx()
/** Dp.roundToPx() of a raw Dp value */
fun Density.Y(dp: Float): Int = Dp(dp).roundToPx()

/** the raw value of a boxed Dp */
val Dp.a: Float get() = value

/** IntOffset from its packed value (x in the high 32 bits) */
fun j_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
/** IntOffset statics; d = plus of two packed offsets */
object j_2 {
    @JvmStatic fun d(a: Long, b: Long): Long = pack(j_2(a) + j_2(b))
}
private fun pack(o: IntOffset): Long = (o.x.toLong() shl 32) or (o.y.toLong() and 0xFFFFFFFFL)

/** TextUnit from its packed value */
fun o_2(packedValue: Number): TextUnit {
    val packed = packedValue.toLong()
    val v = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> v.sp
        0x200000000L -> v.em
        else -> TextUnit.Unspecified
    }
}
/** TextUnit's static helpers on packed values (reached as n4.o_2.x in the compiled code) */
object TextUnitOps {
    /** the value of a packed TextUnit */
    @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** IntSize from its packed value (width in the high 32 bits) */
fun l_2(packedValue: Number): androidx.compose.ui.unit.IntSize =
    packedValue.toLong().let { androidx.compose.ui.unit.IntSize((it shr 32).toInt(), it.toInt()) }

typealias l_2 = androidx.compose.ui.unit.IntSize

/** a boxed IntSize, for Java callers that need one as an Object */
fun boxedIntSize(width: Int, height: Int): Any = androidx.compose.ui.unit.IntSize(width, height)

// Stands in for TextUnit members under their R8 names (package n4): a = the packed value (unit type
// in bits 32-39, float bits of the value below), and i.a, the unit-arithmetic check that throws
// for an unspecified unit.
val TextUnit.a: Long
    get() {
        val unitType = when (type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        return unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

object i {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}

// Stand in for Compose unit's internal linear font-scale converter (n4.n_2) and the Density that carries a
// font-scale converter (n4.e_2), under their R8 names: sp and dp convert through the converter.
/** sp and dp in a fixed ratio, [fontScale]. */
class n_2(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    override fun convertDpToSp(dp: Float): Float = if (fontScale == 0f) 0f else dp / fontScale
}

/** A Density whose sp and dp convert through [converter]. */
class e_2(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }
}

// Stand-in for the packed value of R8-renamed androidx.compose.ui.unit.IntSize (n4.l_2, read as a):
// width in the high 32 bits, height in the low ones.
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
