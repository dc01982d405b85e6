package app.avatar

import app.rennero.Client
import app.rennero.Driver
import app.rennero.PrinonoCarInfo
import app.rennero.PrinonoDriverInfo
import app.rennero.TransportType
import app.rennero.TripItem

// The trip cards' names for the carpool tickets' fields (the tickets as the API gives them).

/** A picked address's details: the TripItem's description. */
val TripItem.details: String? get() = description

val Client.fromCity: String get() = origin
val Client.fromAddress: String? get() = originDetails
val Client.toCity: String get() = destination
val Client.toAddress: String? get() = destinationDetails
val Client.transportTypes: List<TransportType> get() = tags
/** The car the passenger asks for. */
val Client.category: String? get() = carBrand
/** When the passenger wants to leave: date and time as sent. */
val Client.departureTime: String get() = listOfNotNull(desiredDate, desiredTime).joinToString(" ")
/** A request carries no arrival time. */
val Client.arrivalTime: String? get() = null
/** The price the passenger offers. */
val Client.description: String? get() = parsedCost ?: cost

val Driver.fromCity: String get() = origin
val Driver.fromAddress: String? get() = originDetails
val Driver.toCity: String get() = destination
val Driver.toAddress: String? get() = destinationDetails
val Driver.transportTypes: List<TransportType> get() = tags
val Driver.profile: PrinonoDriverInfo get() = driver
val Driver.car: PrinonoCarInfo get() = carInfo
/** The offer's price line. */
val Driver.category: String? get() = parsedCost ?: cost
/** The price of a place in the salon (or on the transporter). */
val Driver.capacity: String? get() = salonCost
val Driver.capacityLabel: String? get() = parsedSalonCost ?: salonCost
val Driver.departureTime: String get() = listOfNotNull(desiredDate, desiredTime).joinToString(" ")
/** An offer carries no arrival time. */
val Driver.arrivalTime: String? get() = null

/** A driver has no nickname of his own: none. */
val PrinonoDriverInfo.nickname: String? get() = null
/** First and last name, or null when both are missing. */
val PrinonoDriverInfo.name: String? get() = listOfNotNull(firstName, lastName).joinToString(" ").ifEmpty { null }
