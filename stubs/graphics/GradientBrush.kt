// Stands in for Compose's LinearGradient brush under the name the code uses, built from packed values
// (start/end Offsets as longs, TileMode as an int) so Java can construct it: draws through LinearGradientShader.
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class GradientBrush(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    start: Long,
    end: Long,
    tileMode: Int,
) : ShaderBrush() {
    private val start = Offset(start)
    private val end = Offset(end)
    private val tileMode = when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    }

    override val intrinsicSize: Size
        get() = Size(
            if (start.x.isFinite() && end.x.isFinite()) kotlin.math.abs(start.x - end.x) else Float.NaN,
            if (start.y.isFinite() && end.y.isFinite()) kotlin.math.abs(start.y - end.y) else Float.NaN,
        )

    /** An infinite coordinate stands for the far edge of the area being drawn. */
    override fun createShader(size: Size): Shader {
        val startX = if (start.x == Float.POSITIVE_INFINITY) size.width else start.x
        val startY = if (start.y == Float.POSITIVE_INFINITY) size.height else start.y
        val endX = if (end.x == Float.POSITIVE_INFINITY) size.width else end.x
        val endY = if (end.y == Float.POSITIVE_INFINITY) size.height else end.y
        return LinearGradientShader(Offset(startX, startY), Offset(endX, endY), colors, stops, tileMode)
    }

    override fun equals(other: Any?): Boolean =
        other is GradientBrush && colors == other.colors && stops == other.stops &&
            start == other.start && end == other.end && tileMode == other.tileMode

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return 31 * result + tileMode.hashCode()
    }

    override fun toString(): String = "GradientBrush(colors=$colors, stops=$stops, start=$start, end=$end, tileMode=$tileMode)"
}
