/*
 * Holds a driver ticket as a client sees it: id, route, driver icon, two
 * DriverTicketCostNetworkModel prices, optional seat count, car brand, departure time, creation
 * string, optional comment and phone. DriverTicketClientViewNetworkModelSerializer builds it
 * through the secondary constructor, passing an eleven-bit mask of the elements it read. That
 * constructor throws MissingFieldException unless all eleven bits are set, which includes the
 * nullable seats and comment. It then asserts non-null on each non-nullable field.
 */
@file:OptIn(InternalSerializationApi::class)

package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DriverTicketClientViewNetworkModelSerializer::class)
class DriverTicketClientViewNetworkModel(
    val ticketId: String,
    val route: TicketRouteNetworkModel,
    val icon: DriverIconNetworkModel,
    val salonPrice: DriverTicketCostNetworkModel,
    val slotPrice: DriverTicketCostNetworkModel,
    val seats: Int?,
    val carBrand: String,
    val departureTime: TicketDepartureTimeNetworkModel,
    val creationDt: String,
    val comment: String?,
    val phone: String
) {

    // Used by the serializer: throws MissingFieldException unless every field was decoded
    constructor(
        seen: Int,
        ticketId: String?,
        route: TicketRouteNetworkModel?,
        icon: DriverIconNetworkModel?,
        salonPrice: DriverTicketCostNetworkModel?,
        slotPrice: DriverTicketCostNetworkModel?,
        seats: Int?,
        carBrand: String?,
        departureTime: TicketDepartureTimeNetworkModel?,
        creationDt: String?,
        comment: String?,
        phone: String?
    ) : this(
        ticketId.also { if (0x7ff != (seen and 0x7ff)) throwMissingFieldException(seen, 2047, DriverTicketClientViewNetworkModelSerializer.descriptor) }!!,
        route!!,
        icon!!,
        salonPrice!!,
        slotPrice!!,
        seats,
        carBrand!!,
        departureTime!!,
        creationDt!!,
        comment,
        phone!!
    )

    /**
     * Compares all eleven fields. Nested models such as route and icon use their own equals, and
     * the nullable seats and comment match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverTicketClientViewNetworkModel) return false
        if (ticketId != other.ticketId) return false
        if (route != other.route) return false
        if (icon != other.icon) return false
        if (salonPrice != other.salonPrice) return false
        if (slotPrice != other.slotPrice) return false
        if (seats != other.seats) return false
        if (carBrand != other.carBrand) return false
        if (departureTime != other.departureTime) return false
        if (creationDt != other.creationDt) return false
        if (comment != other.comment) return false
        if (phone != other.phone) return false

        return true
    }

    /**
     * Nullable seats and comment add 0 when null, which keeps the result consistent with equals,
     * where two nulls match.
     */
    override fun hashCode(): Int {
        var result = ticketId.hashCode()
        result = 31 * result + route.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + salonPrice.hashCode()
        result = 31 * result + slotPrice.hashCode()
        result = 31 * result + (seats?.hashCode() ?: 0)
        result = 31 * result + carBrand.hashCode()
        result = 31 * result + departureTime.hashCode()
        result = 31 * result + creationDt.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "DriverTicketClientViewNetworkModel(ticketId=$ticketId, route=$route, icon=$icon, salonPrice=$salonPrice, slotPrice=$slotPrice, seats=$seats, carBrand=$carBrand, departureTime=$departureTime, creationDt=$creationDt, comment=$comment, phone=$phone)"
    }

    companion object {

    }
}
