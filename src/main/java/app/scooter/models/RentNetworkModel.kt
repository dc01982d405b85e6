/*
 * Holds a rent's ids, status and payment status, plus a nullable scooter, speed limit, alarm flag
 * and change time, using generated serialization.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class RentNetworkModel(
    val scooterId: String,
    val scooter: ScooterNetworkModel?,
    val rentId: String,
    val speedLimit: Int?,
    val alarmEnabled: Boolean?,
    val changedAt: String?,
    val status: String,
    val paymentStatus: String,
)
