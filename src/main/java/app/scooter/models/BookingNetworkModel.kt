/*
 * Holds a booked scooter and the booking end time, which IsoDateConverter maps to a Long during
 * serialization.
 */
package app.scooter.models

import app.isodate.IsoDateConverter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.scooters.models.BookingNetworkModel")
data class BookingNetworkModel(
    val scooter: ScooterNetworkModel,
    @Serializable(with = IsoDateConverter::class)
    val bookedUntil: Long,
)
