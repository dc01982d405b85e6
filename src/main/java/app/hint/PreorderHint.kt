/*
 * Pairs an OrderStep with an optional minimum preorder time, printed as "Hint".
 */
package app.hint

data class PreorderHint(
    val hint: OrderStep,
    val minPreorderTime: Int?
) {
    override fun toString(): String = "Hint(hint=$hint, minPreorderTime=$minPreorderTime)"
}
