package app.address3

/**
 * The address whose details are being entered: its [name], [subtitle] (the country line), [city]
 * (the region line) and the city's point, and the details typed for it ([comment] at [point]).
 */
data class AddressDetails(
    val name: String,
    val subtitle: String,
    val city: String?,
    val cityPoint: GeoPoint?,
    val comment: String?,
    val point: GeoPoint?,
) {
    companion object {
        /** The compiled copy with its default mask: only the details text and their point change. */
        @JvmStatic
        fun copy(details: AddressDetails, unused: Any?, comment: String?, point: GeoPoint?, mask: Int): AddressDetails =
            details.copy(comment = comment, point = point)
    }
}
