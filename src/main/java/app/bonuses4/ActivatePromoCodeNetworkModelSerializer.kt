/*
 * Hand-written kotlinx.serialization serializer that maps the single promoCode string to and from
 * element index 0 of a class descriptor. Decoding loops over element indices until the decoder
 * reports completion, then builds the model, and fails if the code never arrived. Encoding writes
 * the same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bonuses4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ActivatePromoCodeNetworkModelSerializer: KSerializer<ActivatePromoCodeNetworkModel> {
    /**
     * Element order fixes the indices: promoCode is 0, and both deserialize and serialize
     * hard-code that index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.bonuses.models.ActivatePromoCodeNetworkModel") {
            element("promoCode", String.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): ActivatePromoCodeNetworkModel = decoder.decodeStructure(descriptor) {
        var promoCode: String? = null
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A repeated key overwrites the earlier value, and any index other than 0 throws
                // UnknownFieldException.
                0 -> promoCode = decodeStringElement(descriptor, i)
                else -> throw UnknownFieldException(i)
            }
        }
        // An absent promoCode raises MissingFieldException naming the field and this descriptor's
        // serial name, rather than falling back to a default string.
        ActivatePromoCodeNetworkModel(
            promoCode = promoCode ?: throw MissingFieldException(listOf("promoCode"), descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: ActivatePromoCodeNetworkModel) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.promoCode)
    }
}
