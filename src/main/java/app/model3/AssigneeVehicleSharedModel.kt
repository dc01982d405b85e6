/*
 * An assignee's vehicle: its name, registration number, colour and two optional map image URLs.
 */
package app.model3

data class AssigneeVehicleSharedModel(
    val name: String,
    val regNum: String,
    val color: CarColor,
    val mapCarImageUrl: String?,
    val mapCarImageMaskUrl: String?,
)
