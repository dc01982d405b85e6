/*
 * Immutable vehicle description in which name, regNum and color are all required.
 */
package app.model3

data class HistoryAssigneeVehicleSharedModel(
    val name: String,
    val regNum: String,
    val color: CarColor
)
