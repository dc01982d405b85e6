package app.ticket

class AddressUiModel(
    val cityName: String,
    val countryName: String,
    val location: RelativeSmoothQuadSegment?
) : ApiCallTracingBlock() {
    /**
     * Uses the same mapping as the extended model: the country becomes the address and the city
     * becomes the title.
     */
    override val address: String
        get() = countryName
    override val position: RelativeSmoothQuadSegment?
        get() = location
    override val title: String
        get() = cityName
}
