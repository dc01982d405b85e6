package intercity.models

import app.model3.Trip

/**
 * An intercity trip as the server sends it. The price amount is in minor units of its currency;
 * photos are paths relative to the server's base url.
 */
data class TripDto(
    val pickup: PlaceDto,
    val destination: PlaceDto?,
    val driver: DriverDto?,
    val status: String,
    val price: PriceDto?,
    val seats: Int,
    val car: CarDto?,
    val comment: String?,
    val dateTime: String,
    val photos: List<String>?,
    val freeSeats: Int,
) {
    data class PlaceDto(val name: String, val latitude: Double, val longitude: Double) {
        fun toPlace(): Trip.Place = Trip.Place(name, latitude, longitude)
    }

    data class DriverDto(val name: String, val photo: String?)

    data class PriceDto(val amount: Long?, val currency: String?)

    data class CarDto(val model: String?, val color: String?, val number: String?) {
        fun toCar(): Trip.Car = Trip.Car(model, color, number)
    }

    /** A status name the app does not know reads as Unknown. */
    fun String.toTripStatus(): Trip.Status =
        Trip.Status.values().firstOrNull { it.name.equals(this, ignoreCase = true) } ?: Trip.Status.Unknown

    /** An absolute url stays as it is; a relative path is joined to the base url. */
    fun String.toPhotoUrl(baseUrl: String): String =
        if (startsWith("http://") || startsWith("https://")) this
        else baseUrl.trimEnd('/') + "/" + trimStart('/')
}
