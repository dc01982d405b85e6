package app.address.network

/** The suggested-addresses lookup: addresses matching [pattern] (when given) near the point (when given). */
data class SuggestedAddressesQuery(
    val pattern: String?,
    val lat: Double?,
    val lng: Double?,
)
