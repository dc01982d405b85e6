// Stand-in for the kotlin.ranges top-level function R8 merged into ei.a8_2 (RangesKt): coerceIn(Float).
package ei

object a8_2 {
    /** coerceIn(value, min, max) */
    @JvmStatic fun d(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
