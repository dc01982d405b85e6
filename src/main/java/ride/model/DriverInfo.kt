/*
 * Groups a driver's name, rating, rated order count, vehicle details and the optional avatar and
 * phone.
 */
package ride.model

import app.model2.CarColor

data class DriverInfo(
    val avatar: AvatarModel?,
    val rating: Float,
    val name: String,
    val vehicleName: String,
    val regNum: String,
    val color: CarColor,
    val ratedOrderCount: Int,
    val phone: String?
)
