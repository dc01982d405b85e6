/*
 * Holds a person's first, middle and last names with a vehicle, a call, an optional rating, avatar
 * link and transfer phone. The extra constructor takes a presence bitmask and possibly null
 * decoded values, rejects incomplete input, then casts the values into the primary constructor's
 * non-null types.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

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
) {
    /** Used by AssigneeNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        vehicle: AssigneeVehicle?,
        call: AssigneeCall?,
        rating: AssigneeRating?,
        avatarLink: String?,
        transferPhone: String?,
    ) : this(
        kotlin.run {
            // The mask 255 covers bits 0 to 7, one per element, so all eight fields, nullable ones
            // included, must have been read; seen0 = 127 (transferPhone absent) throws here.
            if (255 != (seen0 and 255)) throwMissingFieldException(seen0, 255, serializer().descriptor)
            firstName as String
        },
        middleName,
        lastName as String,
        vehicle as AssigneeVehicle,
        call as AssigneeCall,
        rating,
        avatarLink,
        transferPhone,
    )
}
