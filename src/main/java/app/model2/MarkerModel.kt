/*
 * Map marker with a fixed centred anchor and the default icon; identity rests on id alone, so the
 * same marker after moving still compares equal.
 */
package app.model2

class MarkerModel(
    lat: Double,
    lng: Double,
    azimuth: Double,
    id: String
) {
    val id: String = id

    val icon: DefaultMode = DefaultMode.DEFAULT

    /**
     * An anchor of 0.5 on both axes centres the icon on the point.
     */
    val anchorX: Double = 0.5

    val anchorY: Double = 0.5

    val lat: Double = lat

    val lng: Double = lng

    val azimuth: Double = azimuth

    /**
     * Equality ignores position and azimuth, so hashCode must also use only id.
     */
    override fun equals(other: Any?): Boolean {
        return other is MarkerModel && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "MarkerModel(id=" + id + ", icon=" + icon + ", anchorX=" + anchorX + ", anchorY=" + anchorY + ", lat=" + lat + ", lng=" + lng + ", azimuth=" + azimuth + ")"
    }
}
