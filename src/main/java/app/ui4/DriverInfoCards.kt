package app.ui4

import androidx.compose.runtime.Composable
import order.AvatarModel
import order.CarColor
import order.MapPosition

/** The driver card for a driver as the map's state holds it ([app.model2.DriverInfo]): the same card, over the order's driver model. */
@Composable
fun DriverInfoCard(driver: app.model2.DriverInfo) = DriverInfoCard(driver.toOrderDriver())

/** A driver as the map's state holds it, as the order screens read it ([order.DriverInfo]). */
fun app.model2.DriverInfo.toOrderDriver() = order.DriverInfo(
    avatar = avatar?.let { AvatarModel(it.avatarLink, it.token) },
    rating = rating,
    name = name,
    vehicleName = vehicleName,
    regNum = regNum,
    position = position?.let { MapPosition(it.lat, it.lng) },
    color = CarColor.valueOf(color.name),
    ratedOrderCount = ratedOrderCount,
    transferPhone = phone,
)
