/*
 * Converts a two-element Tariff structure through kotlinx.serialization: a string id and an
 * options list. Deserialize fills the two fields in whatever order the input gives them and tracks
 * each one in a bit mask. It rejects input that lacks either field. The options serializer comes
 * from slot 1 of Tariff's $childSerializers, both when reading and when writing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

/**
 * Serializer for Tariff: id at index 0 and options at index 1, both
 * required.
 */
object CreateOrderRequestTariffSerializer : GeneratedSerializer<Tariff> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.Tariff",
            this,
            2
        ).apply {
            addElement("id", false)
            addElement("options", false)
        }

    override fun deserialize(decoder: Decoder): Tariff {
        var bitMask0 = 0
        var id: String? = null
        var options: List<String>? = null
        // The whole array is kept so the options branch can index it by the element index; slot 0
        // is never read here.
        val localChildSerializers = Tariff.`$childSerializers`

        decoder.decodeStructure(descriptor) {
            // The label lets break leave the while loop from inside the when branch.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // Id is decoded as a plain string, so its slot has no nullable handling.
                        id = decodeStringElement(descriptor, index)
                    }
                    1 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        // A repeated options element is decoded again with the earlier list passed
                        // as previousValue.
                        options = decodeSerializableElement(
                            descriptor,
                            index,
                            localChildSerializers[index],
                            options
                        ) as List<String>?
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both elements are required
        if ((bitMask0 and 0x3) != 0x3) throwMissingFieldException(bitMask0, 0x3, descriptor)
        // Both !! operators follow the 0x3 check, so they run only after id and options were each
        // read.
        return Tariff(
            id = id!!,
            options = options!!
        )
    }

    /**
     * Both elements are written unconditionally in index order.
     */
    override fun serialize(encoder: Encoder, obj: Tariff) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, obj.id)
            encodeSerializableElement(
                descriptor,
                1,
                Tariff.`$childSerializers`[1] as KSerializer<Any?>,
                obj.options
            )
        }
    }

    /**
     * Slot 0 is built here from String.serializer(), while slot 1 is reused from Tariff's array.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Tariff.`$childSerializers`[1])
}
