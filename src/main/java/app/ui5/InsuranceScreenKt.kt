package app.ui5

/** Helpers of the insurance screen shared with other screens. */
object InsuranceScreenKt {
    /** [value] limited to [min]..[max]. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
