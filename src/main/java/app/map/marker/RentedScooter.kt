/*
 * A rent marker whose scooter and location may be null, so getSource can return null while the
 * label is always scooterId.
 */
package app.map.marker

import app.model5.PaymentState
import geo.GeoPoint2

data class RentedScooter(
    val scooter: Scooter?,
    val location: GeoPoint2?,
    val rentId: String,
    val status: PaymentState,
    val scooterId: String,
) : MapMarkerSource {
    override fun getSource(): Scooter? = scooter
    override fun getLabel(): String = scooterId
}
