/*
 * Models a ticket request's route, schedule, seats and prices as a serializable data class, with a
 * second constructor that takes each property as nullable plus a bitmask of read fields, and a
 * companion exposing the generated serializer's element serializers.
 */
package prinono.models

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
data class RequestDriverPrinonoTicketNetworkModel(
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
  val salonCost: Long?,
  val currencyCode: String,
  val carBrand: String?,
  val comment: String?,
) {
    /** Used by RequestDriverPrinonoTicketNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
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
        salonCost: Long?,
        currencyCode: String?,
        carBrand: String?,
        comment: String?,
    ) : this(
        kotlin.run {
            // 65535 sets the low sixteen bits, one per property, so every field, nullable ones
            // included, must have been read; a mask of 65534 lacks originId and throws.
            if (65535 != (seen0 and 65535)) throwMissingFieldException(seen0, 65535, serializer().descriptor)
            // Running the check inside the first argument puts it before every cast below; a
            // non-null cast still throws if its field was read as null.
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
        salonCost,
        currencyCode as String,
        carBrand,
        comment,
    )

    /**
     * Each access repeats the serializer() lookup and the cast to GeneratedSerializer.
     */
    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
