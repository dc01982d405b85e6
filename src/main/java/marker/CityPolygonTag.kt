package marker

import app.map.marker.MarkerType

/** The kind of the city's service-area polygons on the scooter map. */
class CityPolygonTag private constructor() : MarkerType {
    override fun toString(): String = "CityPolygonTag"

    companion object {
        @JvmField
        val instance = CityPolygonTag()
    }
}
