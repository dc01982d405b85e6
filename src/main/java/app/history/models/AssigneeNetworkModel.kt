/*
 * Holds an assignee's names and vehicle. AssigneeNetworkModelSerializer decodes it by collecting a
 * presence mask while reading elements and then handing that mask, with the raw values, to the
 * secondary constructor for checking.
 */
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AssigneeNetworkModelSerializer::class)
data class AssigneeNetworkModel(
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val vehicle: AssigneeVehicle
) {

    // Used by the serializer; each bit of `seen` marks a decoded property, all four are required.
    constructor(
        seen: Int,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        vehicle: AssigneeVehicle?
    ) : this(
        firstName = kotlin.run {
            // 15 is binary 1111, one bit per element. For example, a missing lastName gives seen =
            // 11, and 11 and 15 = 11, so the exception is thrown. middleName must be present too,
            // though its value may be null.
            if (15 != (seen and 15)) {
                throwMissingFieldException(seen, 15, AssigneeNetworkModelSerializer.descriptor)
            }
            firstName as String
        },
        middleName = middleName,
        lastName = lastName as String,
        vehicle = vehicle as AssigneeVehicle
    )
}
