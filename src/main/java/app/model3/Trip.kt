package app.model3

/** An intercity trip as the app shows it (mapped from intercity.models.TripDto). */
data class Trip(
    val pickup: Place,
    val destination: Place?,
    val driver: Driver?,
    val status: Status,
    val price: Price?,
    val currency: PriceCurrency?,
    val seats: Int,
    val car: Car?,
    val comment: String?,
    val dateTime: String,
    val photos: List<String>?,
    val freeSeats: Int,
) {
    data class Place(val name: String, val latitude: Double, val longitude: Double)

    data class Car(val model: String?, val color: String?, val number: String?)

    enum class Status { Created, Active, Started, Finished, Cancelled, Unknown }
}

/** The driver of a trip: name and photo. */
data class Driver(val name: String, val photo: ImageSharedModel?)

/** A currency with the symbol shown next to amounts and its number of fraction digits. */
data class PriceCurrency(val code: String, val symbol: String, val fractionDigits: Int)
