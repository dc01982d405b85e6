/*
 * Selected payment method marked @Serializable. The two-argument constructor sets useBonuses to
 * false instead of leaving it null.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class SelectedScooterPaymentMethodNetworkModel(
    val kind: String,
    val id: String?,
    val useBonuses: Boolean?,
) {
    constructor(kind: String,
                id: String?)
        : this(
        kind = kind,
        id = id,
        useBonuses = false,
    )

    companion object
}
