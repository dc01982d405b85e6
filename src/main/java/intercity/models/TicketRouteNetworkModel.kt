/*
 * Holds a route as a departure and a destination TicketCityNetworkModel and is read and written by
 * TicketRouteSerializer. The secondary constructor takes that serializer's seen-mask and throws
 * MissingFieldException unless both bits of 0b11 are set. Only then does it assert each point
 * non-null.
 */
@file:OptIn(InternalSerializationApi::class)

package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TicketRouteSerializer::class)
class TicketRouteNetworkModel(val departurePoint : TicketCityNetworkModel, val destinationPoint : TicketCityNetworkModel){

    // Used by the serializer: throws MissingFieldException unless both fields were decoded
    constructor(seen: Int, departurePoint: TicketCityNetworkModel?, destinationPoint: TicketCityNetworkModel?) : this(
        departurePoint.also { if (0b11 != (seen and 0b11)) throwMissingFieldException(seen, 0b11, TicketRouteSerializer.descriptor) }!!,
        destinationPoint!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketRouteNetworkModel) return false
        if (departurePoint != other.departurePoint) return false
        if (destinationPoint != other.destinationPoint) return false

        return true
    }

    /**
     * Hashes departurePoint, then destinationPoint, with multiplier 31, so a reversed route
     * normally hashes differently. This matches equals, which compares the points by position.
     */
    override fun hashCode(): Int {
        var result = departurePoint.hashCode()
        result = 31 * result + destinationPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "TicketRouteNetworkModel(departurePoint=$departurePoint, destinationPoint=$destinationPoint)"
    }

    companion object {

    }
}
