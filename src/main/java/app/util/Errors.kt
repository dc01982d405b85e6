package app.util

/** Shared arithmetic outline of the fling spline: the value at [t] on the segment starting at ([start], [base]) with [slope]. */
object Errors {
    @JvmStatic
    fun interpolate(t: Float, start: Float, slope: Float, base: Float): Float = (t - start) * slope + base
}
