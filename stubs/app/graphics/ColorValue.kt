// Stands in for Compose's Color (androidx.compose.ui.graphics.Color) under the name the app's code
// uses: a boxed packed colour, plus the value-class helpers (equals, toString, hash, alpha copies)
// called on packed longs. Everything hands on to the real Color.
package app.graphics

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value
    override fun hashCode(): Int = color(value).hashCode()
    override fun toString(): String = toText(value)

    companion object {
        /** The changed-flag bits Compose gives a stable Color parameter. */
        @JvmField
        val stable: Int = 0

        @JvmField
        val TRANSPARENT: Long = packed(Color.Transparent)

        @JvmField
        val BLACK: Long = packed(Color.Black)

        private fun color(value: Long) = Color(value.toULong())
        private fun packed(color: Color) = color.value.toLong()

        @JvmStatic
        fun areEqual(a: Long, b: Long): Boolean = color(a) == color(b)

        @JvmStatic
        fun toText(value: Long): String = color(value).toString()

        /** The colour with its alpha replaced. */
        @JvmStatic
        fun withAlpha(value: Long, alpha: Float): Long = packed(color(value).copy(alpha = alpha))

        @JvmStatic
        fun copyAlpha(value: Long, alpha: Float): Long = withAlpha(value, alpha)

        @JvmStatic
        fun copyWithAlpha(value: Long, alpha: Float): Long = withAlpha(value, alpha)
    }
}
