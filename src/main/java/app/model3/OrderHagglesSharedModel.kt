/*
 * Pairs an untyped list of haggles with an eTag string.
 */
package app.model3

data class OrderHagglesSharedModel(
    val haggles: List<Any>,
    val eTag: String
)
