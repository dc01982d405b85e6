/*
 * Holds one driver ticket in twenty fields, among them nested driver and car models and a list of
 * tags, in the same order as element indices 0..19 of
 * DriverPrinonoTicketInfoNetworkModelSerializer. The nullable fields may be null, but that
 * serializer still treats each of them as a required element.
 */
package prinono.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The with argument makes DriverPrinonoTicketInfoNetworkModelSerializer the serializer for this
 * class in both directions. A new or reordered constructor parameter must therefore be mirrored
 * there and in childSerializers below.
 */
@Serializable(with = DriverPrinonoTicketInfoNetworkModelSerializer::class)
public data class DriverPrinonoTicketInfoNetworkModel(internal val id:Long,
    internal val origin:String,
    internal val originId:Long,
    internal val originDetails:String?,
    internal val destination:String,
    internal val destinationId:Long,
    internal val destinationDetails:String?,
    internal val desiredDate:String,
    internal val desiredTime:String?,
    internal val createdAt:String,
    internal val comment:String?,
    internal val driver:PrinonoDriverInfoNetworkModel,
    internal val carInfo:PrinonoCarInfoNetworkModel,
    internal val tags:List<String>,
    internal val originZoneId:String,
    internal val cost:Long?,
    internal val salonCost:Long?,
    internal val currencyCode:String,
    internal val carBrand:String?,
    internal val avatarLink:String?) {
    public companion object {
        /**
         * Indexed like the constructor and the descriptor.
         * DriverPrinonoTicketInfoNetworkModelSerializer reads slot 13 with a cast and !!, so
         * that slot must stay a List<String> serializer.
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
