/*
 * Serializes ScooterWithTariffsNetworkModel as a two-element structure whose scooter and tariffs
 * parts use their generated serializers. Decoding loops over element indices until the end marker,
 * then demands both parts, so input lacking either one fails with MissingFieldException. Encoding
 * writes scooter before tariffs.
 */
package app.scooter.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object ScooterWithTariffsNetworkModelSerializer : KSerializer<ScooterWithTariffsNetworkModel> {
    override val descriptor = buildClassSerialDescriptor("com.region.library.data.repositories.scooters.models.ScooterWithTariffsNetworkModel") {
        // Index 0 is scooter and index 1 is tariffs; both method bodies depend on this order.
        element("scooter", ScooterNetworkModel.serializer().descriptor)
        element("tariffs", Tariffs.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): ScooterWithTariffsNetworkModel {
        return decoder.decodeStructure(descriptor) {
            var scooter: ScooterNetworkModel? = null
            var tariffs: Tariffs? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // Each element uses the same serializer as its descriptor entry, so the nested
                    // object is decoded in full within this call.
                    0 -> scooter = decodeSerializableElement(descriptor, 0, ScooterNetworkModel.serializer(), scooter)
                    1 -> tariffs = decodeSerializableElement(descriptor, 1, Tariffs.serializer(), tariffs)

                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // Unlike the LowSpeedZone and RentZonesNetworkModel serializers, this call uses named
            // arguments, so reordering the constructor's parameters does not break it.
            ScooterWithTariffsNetworkModel(
                scooter = scooter ?: throw MissingFieldException("scooter", descriptor.serialName),
                tariffs = tariffs ?: throw MissingFieldException("tariffs", descriptor.serialName)
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ScooterWithTariffsNetworkModel) {
        return encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ScooterNetworkModel.serializer(), value.scooter)
            encodeSerializableElement(descriptor, 1, Tariffs.serializer(), value.tariffs)
        }
    }
}
