/*
 * Converts CreatedOrderNetworkModel to and from a structure with a single required string element,
 * id. deserialize loops until the decoder reports the end and stores id when index 0 arrives. It
 * throws a missing-field error if id never arrived. serialize writes id as element 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object CreatedOrderNetworkModelSerializer : KSerializer<CreatedOrderNetworkModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.CreatedOrderNetworkModel") {
            element<String>("id")
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CreatedOrderNetworkModel {
        return decoder.decodeStructure(descriptor) {
            var id: String? = null
            var seen = 0

            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> id = decodeStringElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
                // Only one element exists, so any pass through here means index 0 was read.
                // Setting the mask to 1 matches the bit-shift result the other serializers would
                // give.
                seen = 1
            }
            if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

            // The mask check above guarantees id was assigned, so requireNotNull passes here.
            return@decodeStructure CreatedOrderNetworkModel(requireNotNull(id))
        }
    }

    override fun serialize(encoder: Encoder, value: CreatedOrderNetworkModel) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
        }
    }
}
