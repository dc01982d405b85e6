/*
 * Converts TicketDepartureNetworkModel, a nullable raw text and a nullable GeoPosition, to and
 * from a two-element structure. The descriptor from init names the indices, childSerializers gives
 * their serializers, and serialize and deserialize use the same indices. Both elements must be
 * present on input even though either may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package intercity.models

import geo.GeoPosition
import geo.GeoPositionSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TicketDepartureNetworkModelSerializer : GeneratedSerializer<TicketDepartureNetworkModel> {
    /**
     * Assigned in the init block before any method can read it.
     */
    override val descriptor: SerialDescriptor


    /**
     * Index 0 is rawText and index 1 is position, both nullable; positions must match the
     * addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, GeoPositionSerializer.nullable
    )

    /**
     * Both values go through the nullable path, so a null is passed to the encoder rather than
     * skipped here.
     */
    override fun serialize(encoder: Encoder, value: TicketDepartureNetworkModel) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeNullableSerializableElement(
            serialDesc, 0, String.serializer(), value.rawText
        )
        composite.encodeNullableSerializableElement(
            serialDesc, 1, GeoPositionSerializer, value.position
        )
        composite.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): TicketDepartureNetworkModel {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        var rawText: String?
        var position: GeoPosition?
        var decodeNext: Int
        rawText = null
        position = null
        // Bit 1 marks rawText and bit 2 marks position; an explicit null still sets the bit.
        var bitCounter = 0

        decode@ while (true) {
            // Returns the next element index or DECODE_DONE; indices other than 0, 1 and
            // DECODE_DONE raise UnknownFieldException.
            decodeNext = composite.decodeElementIndex(serialDesc)
            when (decodeNext) {
                0 -> {
                    rawText = composite.decodeNullableSerializableElement(
                        serialDesc, 0, String.serializer(), rawText
                    )
                    bitCounter = bitCounter or 1
                }

                1 -> {
                    position = composite.decodeNullableSerializableElement(
                        serialDesc, 1, GeoPositionSerializer, position
                    )
                    bitCounter = bitCounter or 2
                }

                CompositeDecoder.DECODE_DONE -> {
                    break@decode
                }

                else -> throw UnknownFieldException(decodeNext)
            }
        }

        composite.endStructure(serialDesc)

        // оба поля обязательны
        if ((bitCounter and 3) != 3) {
            // 3 is bits 1 and 2 together; if only rawText was seen, bitCounter is 1, the AND gives
            // 1, not 3, and the call fails.
            throwMissingFieldException(bitCounter, 3, serialDesc)
        }

        // No non-null assertions are needed because both properties accept null.
        return TicketDepartureNetworkModel(
            rawText = rawText,
            position = position
        )
    }

    /**
     * Element names are the input keys; false marks each as not optional, matching the mask check.
     */
    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.intercity.models.TicketDepartureNetworkModel",
            this, 2
        )
        serialDesc.addElement("rawText", false)
        serialDesc.addElement("position", false)
        descriptor = serialDesc
    }
}
