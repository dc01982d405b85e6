/*
 * Request to start a rent at a position with a rate and payment method.
 */
package app.model5

data class StartRentSharedModel(
    val rateId: String,
    val lat: Double,
    val lon: Double,
    val paymentMethod: ScooterPaymentMethodSharedModel
) {
    /**
     * isQrCode and withInsurance are fixed body values (false and true), so they are left out of
     * copy and equals.
     */
    val isQrCode: Boolean = false
    val withInsurance: Boolean = true

    override fun hashCode(): Int {
        // Begins with the two body flags, then folds in each constructor field, multiplying by 31
        // at each step.
        var result = isQrCode.hashCode()
        result = result * 31 + withInsurance.hashCode()
        result = result * 31 + rateId.hashCode()
        result = result * 31 + lat.hashCode()
        result = result * 31 + lon.hashCode()
        result = result * 31 + paymentMethod.hashCode()
        return result
    }

    override fun toString(): String =
        "StartRentSharedModel(isQrCode=$isQrCode, withInsurance=$withInsurance, rateId=$rateId, lat=$lat, lon=$lon, paymentMethod=$paymentMethod)"
}
