/*
 * Holds one driver's forecast position and heading, with equality by driver id, coordinates and
 * azimuth, so two forecasts that differ only in isFinished count as equal.
 */
package app.model3

data class DriverForecastSharedModel(
    val driverId: String,
    val position: PositionSharedModel,
    val azimuth: Double,
    val isFinished: Boolean
) {
    // Coordinates and azimuth are compared by their text form; isFinished is ignored.
    override fun equals(other: Any?): Boolean {
        if (other is DriverForecastSharedModel) {
            // For example, a lat of 55.75 on both sides gives the text "55.75" twice, so it
            // matches.
            return other.driverId == driverId &&
                other.position.lat.toString() == position.lat.toString() &&
                other.position.lng.toString() == position.lng.toString() &&
                other.azimuth.toString() == azimuth.toString()
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares and also leaves isFinished out.
        var result = driverId.hashCode()
        result = 31 * result + position.lat.hashCode()
        result = 31 * result + position.lng.hashCode()
        result = 31 * result + azimuth.hashCode()
        return result
    }
}
