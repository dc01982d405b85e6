/*
 * Immutable haggle offer with a price and driver info; both seconds counters may be null.
 */
package app.model3

data class OrderHaggleSharedModel(
    val id: String,
    val cost: Price,
    val arriveMinutes: Int,
    val driverInfo: DriverInfoSharedModel,
    val ttlSeconds: Int?,
    val remainingSeconds: Int?,
)
