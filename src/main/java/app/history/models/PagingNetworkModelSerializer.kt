/*
 * Converts PagingNetworkModel to and from a two-element structure: a required Int limit and an
 * optional nullable String offset. Decoding collects both values into locals along with a presence
 * mask for the model's mask constructor. Encoding always writes limit, and writes offset only when
 * it is non-null or the format asks for default values.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.history.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PagingNetworkModelSerializer : GeneratedSerializer<PagingNetworkModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.history.models.PagingNetworkModel",
        this,
        2
    ).apply {
        addElement("limit", false)
        // true marks offset as optional, matching its default of null, so input without it still
        // decodes and the mask constructor fills in null.
        addElement("offset", true)
    }

    override fun deserialize(decoder: Decoder): PagingNetworkModel {
        val input = decoder.beginStructure(descriptor)
        // 0 is only a placeholder. If limit never arrives, bit 0x1 stays clear and the constructor
        // throws instead of using 0.
        var limit = 0
        var offset: String? = null
        var doDecode = true
        var bits = 0
        while (doDecode) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    limit = input.decodeIntElement(descriptor, 0)
                    bits = bits or 0x1
                }

                1 -> {
                    offset =
                        input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, offset) as String?
                    bits = bits or 0x2
                }

                -1 -> doDecode = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For input with just a limit, bits = 1. With both elements, bits = 3.
        return PagingNetworkModel(bits, limit, offset)
    }

    override fun serialize(encoder: Encoder, value: PagingNetworkModel) {
        val s = encoder.beginStructure(descriptor)
        s.encodeIntElement(descriptor, 0, value.limit)
        // When the format does not ask for defaults, a null offset equals its default and is
        // omitted. A non-null offset is always written.
        if (s.shouldEncodeElementDefault(descriptor, 1) || value.offset != null)
            s.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.offset)
        s.endStructure(descriptor)
    }

    /**
     * IntSerializer for limit and a nullable StringSerializer for offset, in descriptor index
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = StringSerializer
        return arrayOf(
            IntSerializer,
            s.nullable
        )
    }
}
