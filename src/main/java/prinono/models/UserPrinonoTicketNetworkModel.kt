/*
 * A serializable data class for one user ticket with sixteen fields, among them a list of tags and
 * nullable desiredTime, cost, carSeats, comment and carBrand.
 */
package prinono.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
public data class UserPrinonoTicketNetworkModel(internal val id:Long,
    internal val originId:Long,
    internal val origin:String,
    internal val originZoneId:String,
    internal val destinationId:Long,
    internal val destination:String,
    internal val desiredDate:String,
    internal val desiredTime:String?,
    internal val createdAt:String,
    internal val tags:List<String>,
    internal val ticketType:String,
    internal val cost:Long?,
    internal val currencyCode:String,
    internal val carSeats:Int?,
    internal val comment:String?,
    internal val carBrand:String?) {
    public companion object {
        /**
         * Indexed like the constructor: slot 9 holds the List<String> serializer for tags and
         * every other slot is null. Adding or moving a parameter means shifting this array to
         * match.
         */
        public val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ListSerializer(String.serializer()),
            null,
            null,
            null,
            null,
            null,
            null,
        )

    }
}
