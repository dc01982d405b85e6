/*
 * Pairs an address text and its id with latitude and longitude.
 */
package app.history

data class Address(
    val id: String,
    val address: String,
    val lat: Double,
    val lng: Double
)
