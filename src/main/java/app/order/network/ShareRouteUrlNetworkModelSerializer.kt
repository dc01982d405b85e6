/*
 * Hand-written serializer for ShareRouteUrlNetworkModel. Encoding writes shareUrl at index 0
 * inside a structure. Decoding loops until the decoder reports DECODE_DONE and keeps the last
 * shareUrl seen. It throws UnknownFieldException for any other index. After endStructure, it
 * throws a missing-field error if shareUrl never appeared, so the model is only built from a
 * present, non-null string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for ShareRouteUrlNetworkModel with its single required "shareUrl" field.
 */
@OptIn(InternalSerializationApi::class)
internal object ShareRouteUrlNetworkModelSerializer : GeneratedSerializer<ShareRouteUrlNetworkModel> {
    /**
     * The serial name is a fixed string independent of this Kotlin package; formats that record or
     * compare serial names see this value.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.region.library.data.repositories.order.models.ShareRouteUrlNetworkModel"
    ) {
        element<String>("shareUrl")
    }

    override fun serialize(encoder: Encoder, value: ShareRouteUrlNetworkModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.shareUrl)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ShareRouteUrlNetworkModel {
        val dec = decoder.beginStructure(descriptor)
        var shareUrl: String? = null
        // Bit 0 is set once shareUrl has been read.
        var seen = 0

        while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    shareUrl = dec.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        // An object without shareUrl leaves seen at 0, so 0 and 1 is 0 and this throws, naming the
        // field from the descriptor.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // The assertion cannot fail, because the bit check above has already thrown when shareUrl
        // was absent.
        return ShareRouteUrlNetworkModel(
            shareUrl = shareUrl!!
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // shareUrl is a non-nullable string
        return arrayOf(String.serializer())
    }
}
