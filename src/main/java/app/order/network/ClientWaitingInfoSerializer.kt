/*
 * Maps a two-element structure of nullable longs, free and paid, to and from ClientWaitingInfo
 * through kotlinx.serialization. Deserialize records each index it reads in a bit mask and decodes
 * both values with the nullable long serializer. Once the structure ends, it requires both bits
 * before building the object. Serialize writes both elements back in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.order.network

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

object ClientWaitingInfoSerializer : GeneratedSerializer<ClientWaitingInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.ClientWaitingInfo",
            this,
            2
        ).apply {
            // Both elements are flagged non-optional, so each key must appear even though its
            // value may be null.
            addElement("free", false)
            addElement("paid", false)
        }

    override fun deserialize(decoder: Decoder): ClientWaitingInfo {
        // Free sets bit 0 and paid sets bit 1, so a complete read gives 0x3.
        var bitMask0 = 0
        var free: Long? = null
        var paid: Long? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // An explicit null still sets the bit, so the key counts as present while
                        // free stays null.
                        free = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            Long.serializer(),
                            free
                        ) as Long?
                    }
                    1 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        paid = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Long.serializer(),
                            paid
                        ) as Long?
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Both elements are required, even though their values may be null
        if ((bitMask0 and 0x3) != 0x3) throwMissingFieldException(bitMask0, 0x3, descriptor)
        // Input {"free": null, "paid": 5} yields ClientWaitingInfo(null, 5). Input {"paid": 5}
        // gives a mask of 2, and since 2 and 3 equals 2, not 3, it throws before reaching here.
        return ClientWaitingInfo(free, paid)
    }

    /**
     * Both elements are passed to the encoder every time, including null values.
     */
    override fun serialize(encoder: Encoder, obj: ClientWaitingInfo) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, Long.serializer(), obj.free)
            encodeNullableSerializableElement(descriptor, 1, Long.serializer(), obj.paid)
        }
    }

    /**
     * Both slots are nullable, matching the nullable decode and encode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer().nullable, Long.serializer().nullable)
}
