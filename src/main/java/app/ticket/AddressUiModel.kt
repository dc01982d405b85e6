/*
 * Adapts a city and country pair to PlaceUiModel: the title is the city and the address is the
 * country.
 */
package app.ticket

class AddressUiModel(
    val cityName: String,
    val countryName: String,
    val location: PositionUiModel?
) : PlaceUiModel() {
    override fun getAddress(): String = countryName
    override fun getPosition(): PositionUiModel? = location
    override fun getTitle(): String = cityName
}
