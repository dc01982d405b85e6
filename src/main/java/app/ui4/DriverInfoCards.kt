package app.ui4

import androidx.compose.runtime.Composable
import order.AvatarModel
import order.CarColor
import order.MapPosition

/** The driver card for a driver as the map's state holds it ([app.model2.DriverInfo]): the same card, over the order's driver model. */
@Composable
fun DriverInfoCard(driver: app.model2.DriverInfo) = DriverInfoCard(
    order.DriverInfo(
        avatar = driver.avatar?.let { AvatarModel(it.avatarLink, it.token) },
        rating = driver.rating,
        name = driver.name,
        vehicleName = driver.vehicleName,
        regNum = driver.regNum,
        position = driver.position?.let { MapPosition(it.lat, it.lng) },
        color = CarColor.valueOf(driver.color.name),
        ratedOrderCount = driver.ratedOrderCount,
        transferPhone = driver.phone,
    ),
)
