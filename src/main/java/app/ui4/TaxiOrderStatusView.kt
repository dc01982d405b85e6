package app.ui4

/**
 * An R8 merge: the standard library's Int.rotateRight (the SHA-256 of app.hash calls it here) beside
 * the taxi order status content of the order slots.
 */
object TaxiOrderStatusView {
    @JvmStatic
    fun rotateRight(value: Int, bitCount: Int): Int = value.rotateRight(bitCount)
}
