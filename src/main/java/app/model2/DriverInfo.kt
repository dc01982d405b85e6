/*
 * Driver and vehicle display details; avatar, position, phone and car image URLs are nullable and
 * may be absent.
 */
package app.model2

data class DriverInfo(
    val avatar: AvatarModel?,
    val rating: Float,
    val name: String,
    val vehicleName: String,
    val regNum: String,
    @JvmField val position: GeoPosition?,
    val color: CarColor,
    val ratedOrderCount: Int,
    val phone: String?,
    val mapCarImageUrl: String?,
    val mapCarImageMaskUrl: String?,
)
