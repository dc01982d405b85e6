package app.ticket

/**
 * The base class's address is filled with the country name and its title with the city name.
 */
class ExtendedAddressUiModel(
    val cityName: String,
    val countryName: String,
    val location: RelativeSmoothQuadSegment?,
    val streetName: String?,
    val exactLocation: RelativeSmoothQuadSegment?
) : ApiCallTracingBlock() {
    override val address: String
        get() = countryName
    override val position: RelativeSmoothQuadSegment?
        get() = location
    override val title: String
        get() = cityName
}
