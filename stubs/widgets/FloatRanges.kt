// Stands in for kotlin's Float.coerceIn under the name the code uses for it.
package widgets

object FloatRanges {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
