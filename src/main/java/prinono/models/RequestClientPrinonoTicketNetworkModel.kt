/*
 * Holds a client ticket request of fifteen properties and builds it from a serializer's decode
 * result. Both secondary constructors take a seen bitmask first, with bit n standing for property
 * n in declaration order, and refuse to build unless all fifteen low bits are set, even for
 * properties typed as nullable. The companion's childSerializers array has one slot per property,
 * and only index 7, tags, the one list property, is filled.
 */
package prinono.models

import kotlinx.serialization.internal.throwMissingFieldException

import kj0.a1_2
import kj0.d_2
import kj0.n1_2
import kotlinx.serialization.KSerializer

@kotlinx.serialization.Serializable(with = RequestClientPrinonoTicketNetworkModelSerializer::class)
data class RequestClientPrinonoTicketNetworkModel(
    val originId: Long,
    val origin: String,
    val originDetails: String?,
    val originZoneId: String,
    val destinationId: Long,
    val destination: String,
    val destinationDetails: String?,
    val tags: List<String>,
    val desiredDate: String,
    val desiredTime: String?,
    val seats: Int?,
    val cost: Long?,
    val currencyCode: String,
    val comment: String?,
    val carBrand: String?
) {
    /** Used by RequestClientPrinonoTicketNetworkModelSerializer: bit n of [seen1] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen1: Int,
        originId: Long?,
        origin: String?,
        originDetails: String?,
        originZoneId: String?,
        destinationId: Long?,
        destination: String?,
        destinationDetails: String?,
        tags: List<String>?,
        desiredDate: String?,
        desiredTime: String?,
        seats: Int?,
        cost: Long?,
        currencyCode: String?,
        comment: String?,
        carBrand: String?,
    ) : this(
        kotlin.run {
            // 32767 is 0x7fff, bits 0 through 14; if only cost is absent, bit 11 (2048) is clear,
            // seen is 30719 and the check fails.
            if (32767 != (seen1 and 32767)) throwMissingFieldException(seen1, 32767, RequestClientPrinonoTicketNetworkModelSerializer.descriptor)
            // The casts run only after the mask check passes, so a null that still arrives for a
            // non-null property fails at its cast.
            originId as Long
        },
        origin as String,
        originDetails,
        originZoneId as String,
        destinationId as Long,
        destination as String,
        destinationDetails,
        tags as List<String>,
        desiredDate as String,
        desiredTime,
        seats,
        cost,
        currencyCode as String,
        comment,
        carBrand,
    )

    // Used by the serializer: every element is required, a missing one fails before construction.
    constructor(
        seen: Int,
        originId: Long,
        origin: String?,
        originDetails: String?,
        originZoneId: String?,
        destinationId: Long,
        destination: String?,
        destinationDetails: String?,
        tags: List<String>?,
        desiredDate: String?,
        desiredTime: String?,
        seats: Int?,
        cost: Long?,
        currencyCode: String?,
        comment: String?,
        carBrand: String?
    ) : this(
        kotlin.run {
            // This overload takes originId and destinationId as plain Long, so they need no cast,
            // and reports a missing bit through a1_2.i for the same 0x7fff mask.
            if (32767 != (seen and 0x7fff)) {
                a1_2.i(seen, 32767, RequestClientPrinonoTicketNetworkModelSerializer.descriptor)
            }
            originId
        },
        origin!!,
        originDetails,
        originZoneId!!,
        destinationId,
        destination!!,
        destinationDetails,
        tags!!,
        desiredDate!!,
        desiredTime,
        seats,
        cost,
        currencyCode!!,
        comment,
        carBrand
    )

    companion object {
        // Slot 7 is tags and holds d_2 built from n1_2.a and 0; every other slot is null.
        val childSerializers = arrayOf<KSerializer<*>?>(null, null, null, null,
            null, null, null, d_2(n1_2.a, 0), null, null, null, null, null, null, null)
    }
}
