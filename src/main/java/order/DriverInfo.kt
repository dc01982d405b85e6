package order

/**
 * Data model for driver information.
 */
data class DriverInfo(
    val avatar: AvatarModel?,
    val rating: Float,
    val name: String,
    val vehicleName: String,
    val regNum: String,
    val position: MapPosition?,
    val color: CarColor,
    val ratedOrderCount: Int,
    val transferPhone: String?,
)
