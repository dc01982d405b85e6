/*
 * Intercity address with place names, position, components, and distance as both Int and text;
 * only houseNum is nullable.
 */
package app.model3

data class IntercityAddressSharedModel(
    val name : String,
    val distance: Int,
    val cityName : String,
    val regionName : String,
    val countryName: String,
    val parsedDistance: String,
    val position: AddressPositionResponse,
    val detailsName: String,
    val subname: String,
    val houseNum: String?,
    val components: ArrayList<Component>
)
