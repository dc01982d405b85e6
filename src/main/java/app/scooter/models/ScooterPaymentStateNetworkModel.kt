/*
 * Holds a payment state: a currency, optional used bonuses and debt, a list of payment methods and
 * a state string, all handled by the generated serializer.
 */
package app.scooter.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable
data class ScooterPaymentStateNetworkModel(
    val currency: String,
    val usedBonuses: Int?,
    val debtAmount: Long?,
    val methods: List<ScooterPaymentMethodNetworkModel>,
    val state: String,
) {
    /**
     * The entries follow the constructor's parameter order and are nullable where the property is.
     * Reordering or retyping a property therefore needs the same change here.
     */
    companion object {
        /** Serializers of the elements by index, as the hand-written serializer reads them. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            Int.serializer().nullable,
            Long.serializer().nullable,
            ListSerializer(ScooterPaymentMethodNetworkModel.serializer()),
            String.serializer(),
        )
    }
}
