/*
 * Serializable request that selects a default payment method: kind is required, while id and
 * autoConfirm may be null.
 */
package app.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.payments.models.SetDefaultPaymentMethodRequest")
internal data class SetDefaultPaymentMethodRequest(
    val kind: String,
    val id: String?,
    val autoConfirm: Boolean?,
)
