/*
 * List of pickup points together with a required tag string.
 */
package app.model3

data class PickupPointsSharedModel(
    val data: List<PickupPointSharedModel>,
    val tag: String,
)
