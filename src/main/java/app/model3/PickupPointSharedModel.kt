/*
 * One pickup point with id, optional position and optional isYourPoint flag.
 */
package app.model3

data class PickupPointSharedModel(
    val id: Long,
    val position: PositionSharedModel?,
    val isYourPoint: Boolean?
)
