/*
 * Position with accuracy and azimuth; isPositionZero is true only if lat and lng both equal 0.0.
 */
package app.model3

data class UserLocationSharedModel(
    val position: PositionSharedModel,
    val accuracy: Float,
    val azimuth: Float
) {

    fun isPositionZero() : Boolean {
        return position.lat == 0.toDouble() && position.lng == 0.toDouble()
    }
}
