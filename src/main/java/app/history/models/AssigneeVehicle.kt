/*
 * Holds a vehicle's name, registration number and color. AssigneeVehicleSerializer builds it
 * through the mask constructor, which rejects input lacking any of the three.
 */
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AssigneeVehicleSerializer::class)
data class AssigneeVehicle(
    val name: String,
    val regNum: String,
    val color: String
) {

    // Used by the serializer; each bit of `seen` marks a decoded property, all three are required.
    constructor(
        seen: Int,
        name: String?,
        regNum: String?,
        color: String?
    ) : this(
        name = kotlin.run {
            // 7 is binary 111. If regNum alone is absent, seen = 5 and 5 and 7 = 5, so a
            // missing-field exception is raised instead of a failure on the casts below.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, AssigneeVehicleSerializer.descriptor)
            }
            name as String
        },
        regNum = regNum as String,
        color = color as String
    )
}
