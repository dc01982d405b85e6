/*
 * Encodes SiteKey as two required strings, android at index 0 and webView at index 1, and decodes
 * them back in whatever order the input lists them. A two-bit mask records which strings arrived.
 * Decoding throws a missing-field error unless both did, so the final !! calls run only on values
 * that were assigned.
 */
package app.address14

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SiteKeySerializer : GeneratedSerializer<SiteKey> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.user.models.VerificationCodeInfoNetworkModel.SiteKey") {
        element<String>("android")
        element<String>("webView")
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())
    override fun serialize(encoder: Encoder, value: SiteKey) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.android)
            encodeStringElement(descriptor, 1, value.webView)
        }
    }
    /**
     * Both locals start as null and are filled only by decodeStringElement, which returns a
     * non-null String.
     */
    override fun deserialize(decoder: Decoder): SiteKey = decoder.decodeStructure(descriptor) {
        var android: String? = null
        var webView: String? = null
        // Bit per element read; both elements are required
        var seen = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    android = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    webView = decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("Unknown index: $index")
            }
        }
        // Example: only webView present gives seen = 2; 2 and 3 is 2, so the error reports android
        // as missing.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        SiteKey(android!!, webView!!)
    }
}
