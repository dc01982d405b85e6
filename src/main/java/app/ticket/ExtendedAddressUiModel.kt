/*
 * Works like AddressUiModel but also stores a street and an exact position; the PlaceUiModel
 * getters still return only the city, the country and location.
 */
package app.ticket

class ExtendedAddressUiModel(
    val cityName: String,
    val countryName: String,
    val location: PositionUiModel?,
    val streetName: String?,
    val exactLocation: PositionUiModel?
) : PlaceUiModel() {
    override fun getAddress(): String = countryName
    override fun getPosition(): PositionUiModel? = location
    override fun getTitle(): String = cityName
}
