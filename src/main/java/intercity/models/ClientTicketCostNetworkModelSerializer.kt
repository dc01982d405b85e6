/*
 * Encodes and decodes ClientTicketCostNetworkModel as two required elements: amount, a nullable
 * Long at index 0, and currencyCode, a nullable String at index 1. Here "required" means the key
 * must be present, though its value may be null. Decoding sets one bit per index seen and passes
 * bitMask0 with both values to the model's three-argument constructor. Encoding writes both
 * elements in index order.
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

object ClientTicketCostNetworkModelSerializer : GeneratedSerializer<ClientTicketCostNetworkModel> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.intercity.models.ClientTicketCostNetworkModel", this, 2).apply {
        addElement("amount", false)
        addElement("currencyCode", false)
    }

    /**
     * The nullable wrappers declare that both values accept null, matching the nullable decode and
     * encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ClientTicketCostNetworkModel {
        var bitMask0 = 0
        var localamount: Long? = null
        var localcurrencyCode: String? = null
        var input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // decodeNullableSerializableElement lets an explicit null be read. The bit is
                    // set even then, so a present null gives a different mask from an absent key.
                    localamount = input.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), localamount)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    localcurrencyCode = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), localcurrencyCode)
                    bitMask0 = bitMask0 or 0b10
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // For example, input with only amount gives bitMask0 = 0b01, and the mask is handed on
        // unchanged together with both locals.
        return ClientTicketCostNetworkModel(bitMask0, localamount, localcurrencyCode)
    }

    override fun serialize(encoder: Encoder, value: ClientTicketCostNetworkModel) {
        val output = encoder.beginStructure(descriptor)
        // A null amount or currencyCode goes through the nullable encode call, so the format
        // decides how to write the null rather than the element being skipped here.
        output.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.amount)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.currencyCode)
        output.endStructure(descriptor)
    }
}
