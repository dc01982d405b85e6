/*
 * Holds the data for starting a rent: a QR flag, an insurance flag, a rate id, coordinates and a
 * payment method. StartRentNetworkModelSerializer serializes it.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable(with = StartRentNetworkModelSerializer::class)
data class StartRentNetworkModel(
    val isQrCode: Boolean,
    val withInsurance: Boolean,
    val rateId: String,
    val lat: Double,
    val lon: Double,
    val paymentMethod: SelectedScooterPaymentMethodNetworkModel,
) {
    /**
     * This shorter constructor fixes isQrCode to false and withInsurance to true, so callers
     * supply only the rate, the position and the payment method.
     */
    constructor(
        rateId: String,
        lat: Double,
        lon: Double,
        paymentMethod: SelectedScooterPaymentMethodNetworkModel,
    ) : this(
        isQrCode = false,
        withInsurance = true,
        rateId = rateId,
        lat = lat,
        lon = lon,
        paymentMethod = paymentMethod,
    )
}
