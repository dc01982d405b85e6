package app.zones

/**
 * Equality needs matching id, name and coordinates; coordinates compare element by element and in
 * order, as List equality does.
 */
class City(val cityId: String, val cityName: String, val coordinates: ArrayList<*>) {
    /** The city as the order screen stores it in the map state's city id: its id. */
    val name: String get() = cityId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is City) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (coordinates != other.coordinates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cityId.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + coordinates.hashCode()
        return result
    }

    override fun toString(): String {
        return "City(cityId=$cityId, cityName=$cityName, coordinates=$coordinates)"
    }
}
