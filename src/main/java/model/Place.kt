package model

import app.address14.Address

/**
 * An address with the details a rider adds for the driver. The last four are not kept in the
 * stored JSON.
 */
data class Place(
    val address: Address,
    val entrance: String?,
    val floor: String?,
    val apartment: String?,
    val intercom: String?,
    val comment: String?,
    val phone: String?,
    val pickupPointId: String?,
    val geocodingCity: String?
)

/** A place the user saved, with the id of its stored row and its type (home, work, ...). */
data class SavedPlace(val id: Long, val type: String, val place: Place)

/** A stored row of a saved place: its id and the place as JSON. */
data class PlaceEntity(val id: Long, val json: String)
