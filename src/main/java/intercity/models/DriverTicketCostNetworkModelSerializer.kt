/*
 * Encodes and decodes DriverTicketCostNetworkModel as two elements: amount, a required Int at
 * index 0, and currencyCode, a required key with a nullable String value at index 1. Decoding
 * reads elements until DECODE_DONE, marks each one in bitMask0, and passes the mask with both
 * values to the model's three-argument constructor; any other index throws UnknownFieldException.
 * Encoding writes amount, then currencyCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DriverTicketCostNetworkModelSerializer : GeneratedSerializer<DriverTicketCostNetworkModel> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.intercity.models.DriverTicketCostNetworkModel", this, 2).apply {
        addElement("amount", false)
        addElement("currencyCode", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): DriverTicketCostNetworkModel {
        var bitMask0 = 0
        // Starts at 0 because an Int local cannot be null; the bit in bitMask0, not this value,
        // shows whether amount was read.
        var localamount: Int = 0
        var localcurrencyCode: String? = null
        var input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localamount = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    // Bit 1 is set even when the value read is null, so a present null and an
                    // absent key give different masks: 0b11 versus 0b01.
                    localcurrencyCode = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), localcurrencyCode)
                    bitMask0 = bitMask0 or 0b10
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return DriverTicketCostNetworkModel(bitMask0, localamount, localcurrencyCode)
    }

    override fun serialize(encoder: Encoder, value: DriverTicketCostNetworkModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.amount)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.currencyCode)
        output.endStructure(descriptor)
    }
}
