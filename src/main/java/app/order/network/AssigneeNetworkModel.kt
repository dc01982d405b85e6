package app.order.network

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every one is a required element.
 */
@Serializable
data class AssigneeNetworkModel(
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val vehicle: AssigneeVehicle,
    val call: AssigneeCall,
    val rating: AssigneeRating?,
    val avatarLink: String?,
    val transferPhone: String?,
)
