/*
 * Holds a per-minute tariff's costs, each stored as a Long.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class PerMinuteTariff(
    val id: String,
    val displayName: String,
    val activationCost: Long,
    val minuteCost: Long,
    val insuranceCost: Long,
)
