/*
 * Converts ClientWaitingInfo2 to and from a structure of two nullable Long elements, free and
 * paid. Deserialize reads each element the decoder reports and sets one bit per element. It
 * insists that both keys appeared, even when their values are null. Serialize passes both elements
 * through nullable encode calls.
 */
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Сериализатор для [ClientWaitingInfo2]. */
@OptIn(InternalSerializationApi::class)
object NewOrderClientWaitingInfoSerializer : GeneratedSerializer<ClientWaitingInfo2> {

    /**
     * Both elements are described as nullable Longs. Their indices, 0 and 1, are the ones
     * hard-coded in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.NewOrderNetworkModel.ClientWaitingInfo") {
            element("free", Long.serializer().nullable.descriptor)
            element("paid", Long.serializer().nullable.descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer().nullable, Long.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): ClientWaitingInfo2 {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit 1 marks free and bit 2 marks paid. The null locals alone cannot show whether a key
        // was present, since null is also a valid decoded value.
        var seen = 0
        var f0: Long? = null
        var f1: Long? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    f0 = input.decodeNullableSerializableElement(desc, 0, Long.serializer(), f0)
                    seen = seen or 1
                }
                1 -> {
                    f1 = input.decodeNullableSerializableElement(desc, 1, Long.serializer(), f1)
                    seen = seen or 2
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // Input that holds only free, even as null, leaves the mask at 1 instead of 3 and throws.
        input.endStructure(desc)
        // все поля обязательны
        if (seen != 3) throwMissingFieldException(seen, 3, desc)
        return ClientWaitingInfo2(f0, f1)
    }

    override fun serialize(encoder: Encoder, value: ClientWaitingInfo2) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Each element is handed to the encoder whether or not it holds a value, through the
        // nullable encode call.
        output.encodeNullableSerializableElement(desc, 0, Long.serializer(), value.free)
        output.encodeNullableSerializableElement(desc, 1, Long.serializer(), value.paid)
        output.endStructure(desc)
    }

}
