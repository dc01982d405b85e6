/*
 * Converts DriverTicketsShowcaseRequestNetworkModel using two required elements, depPoint and
 * type, and two optional ones, destPoint and dt. Serialize can omit the optional ones when they
 * are null, and deserialize leaves them null when absent, so both sides agree on the shortened
 * form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DriverTicketsShowcaseRequestNetworkModelSerializer : GeneratedSerializer<DriverTicketsShowcaseRequestNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.intercity.models.DriverTicketsShowcaseRequestNetworkModel",
            this,
            4
        ).apply {
            addElement("depPoint", false)
            // isOptional is true for destPoint and dt only, so just those keys may be absent on
            // input.
            addElement("destPoint", true)
            addElement("type", false)
            addElement("dt", true)
        }

    override fun serialize(encoder: Encoder, value: DriverTicketsShowcaseRequestNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, TicketCityNetworkModel.serializer(), value.departurePoint)
            // shouldEncodeElementDefault reflects the format's setting for writing defaults. When
            // it returns false and destinationPoint is null, the key is left out; otherwise the
            // key is written, possibly as an explicit null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.destinationPoint != null) encodeNullableSerializableElement(
                descriptor,
                1,
                TicketCityNetworkModel.serializer(),
                value.destinationPoint
            )
            encodeStringElement(descriptor, 2, value.type)
            // The same rule applies to date, which is written under the key dt.
            if (shouldEncodeElementDefault(descriptor, 3) || value.date != null) encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.date
            )
        }
    }

    /**
     * Bits 1, 2, 4 and 8 mark depPoint, destPoint, type and dt as read. Only bits 1 and 4 are
     * checked, so the optional elements may be absent or null.
     */
    override fun deserialize(decoder: Decoder): DriverTicketsShowcaseRequestNetworkModel {
        var depPoint: TicketCityNetworkModel? = null
        var destPoint: TicketCityNetworkModel? = null
        var type: String? = null
        var dt: String? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        depPoint = decodeSerializableElement(descriptor, 0, TicketCityNetworkModel.serializer(), depPoint)
                        seen = seen or 1
                    }
                    1 -> {
                        destPoint =
                            decodeNullableSerializableElement(descriptor, 1, TicketCityNetworkModel.serializer(), destPoint)
                        seen = seen or 2
                    }
                    2 -> {
                        type = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        dt = decodeNullableSerializableElement(descriptor, 3, String.serializer(), dt)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // depPoint and type are required
        if ((seen and 5) != 5) {
            // Example: input with depPoint and dt but no type gives seen 9, and 9 and 5 is 1, so
            // the exception reports type as missing. Input with only depPoint and type gives 5 and
            // passes, with destPoint and dt left null.
            throwMissingFieldException(seen, 5, descriptor)
        }
        // The mask check proved depPoint and type were read, so the !! do not fail.
        return DriverTicketsShowcaseRequestNetworkModel(depPoint!!, destPoint, type!!, dt)
    }

    /**
     * Entry order matches the descriptor indices, and the nullable wrappers on entries 1 and 3
     * match the optional nullable elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            TicketCityNetworkModel.serializer(),
            TicketCityNetworkModel.serializer().nullable,
            String.serializer(),
            String.serializer().nullable
        )
}
