/*
 * Wraps one RentNetworkModel under the key rent, which is required because it has no default.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class EndRentNetworkModel(
    val rent: RentNetworkModel,
)
