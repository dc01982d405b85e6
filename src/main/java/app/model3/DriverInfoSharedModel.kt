/*
 * Driver value holder: first and last name, vehicle and call data are required, while rating,
 * position, avatar and phone may be null.
 */
package app.model3

data class DriverInfoSharedModel(
	val firstName: String,
	val middleName: String?,
	val lastName: String,
	val assigneeVehicle: AssigneeVehicleSharedModel,
	val assigneeCall: AssigneeCallSharedModel,
	val rating: Double?,
	val ratedOrdersCount: Int?,
	val position: PositionSharedModel?,
	val avatarLink: ImageSharedModel?,
	val transferPhone: String?,
)
