/*
 * Holds an assignee's vehicle details; only the two map car image fields may be null.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class AssigneeVehicle(
    val name: String,
    val regNum: String,
    val color: String,
    val mapCarImage: String?,
    val mapCarImageMask: String?,
)
