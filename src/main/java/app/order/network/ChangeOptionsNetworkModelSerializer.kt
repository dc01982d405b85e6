/*
 * Converts a one-element structure holding a list of option strings to and from
 * ChangeOptionsNetworkModel through kotlinx.serialization. Deserialize loops over the decoder's
 * indices and sets bit 0 when options arrives. It throws if that bit is missing and otherwise
 * builds the model. Serialize and childSerializers use the same list serializer, slot 0 of the
 * model's $childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ChangeOptionsNetworkModelSerializer : GeneratedSerializer<ChangeOptionsNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.order.models.ChangeOptionsNetworkModel",
            this,
            1
        ).apply {
            // False marks options as required, so input without it fails the mask check in
            // deserialize.
            addElement("options", false)
        }

    override fun deserialize(decoder: Decoder): ChangeOptionsNetworkModel {
        var bitMask0 = 0
        // The list serializer is fetched once and reused if the decoder reports index 0 more than
        // once.
        val options2 = ChangeOptionsNetworkModel.`$childSerializers`[0]
        var options: List<String>? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Index 0 is the only known element, so every other index the decoder returns
                // throws UnknownFieldException.
                when (index) {
                    0 -> {
                        bitMask0 = bitMask0 or (1 shl index)
                        options =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                options2,
                                options
                            ) as List<String>?
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The only element is required
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        // An empty input object leaves bitMask0 at 0, so the check above throws before this !! can
        // run.
        return ChangeOptionsNetworkModel(options!!)
    }

    /**
     * The single required element is written on every call.
     */
    override fun serialize(encoder: Encoder, obj: ChangeOptionsNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ChangeOptionsNetworkModel.`$childSerializers`[0] as KSerializer<Any?>,
                obj.options
            )
        }
    }

    /**
     * There is a single slot, matching the descriptor's one element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ChangeOptionsNetworkModel.`$childSerializers`[0])
}
