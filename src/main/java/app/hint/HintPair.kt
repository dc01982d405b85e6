/*
 * Holds the two optional preorder hints, estimate and haggle, labelled "Hints" when printed.
 */
package app.hint

data class HintPair(
    val estimateHint: PreorderHint?,
    val haggleHint: PreorderHint?
) {
    override fun toString(): String = "Hints(estimateHint=$estimateHint, haggleHint=$haggleHint)"
}
