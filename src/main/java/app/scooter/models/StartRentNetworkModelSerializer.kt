/*
 * A hand-written serializer that maps StartRentNetworkModel's six properties to element indices 0
 * to 5, nesting the payment method through SelectedScooterPaymentMethodSerializer. deserialize
 * accepts elements in any order and keeps the last value of each in a nullable local. After
 * DECODE_DONE it builds the model only if all six were seen. serialize writes every property in
 * index order, including booleans such as isQrCode when they hold false.
 */
package app.scooter.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object StartRentNetworkModelSerializer : KSerializer<StartRentNetworkModel> {
    /**
     * The order of the six elements fixes the indices used in deserialize and serialize. The
     * serial name identifies this structure in MissingFieldException messages.
     */
    override val descriptor = buildClassSerialDescriptor("com.region.library.data.repositories.scooters.models.StartRentNetworkModel") {
        element("isQrCode", Boolean.serializer().descriptor)
        element("withInsurance", Boolean.serializer().descriptor)
        element("rateId", String.serializer().descriptor)
        element("lat", Double.serializer().descriptor)
        element("lon", Double.serializer().descriptor)
        // The nested element's format comes from SelectedScooterPaymentMethodSerializer, the same
        // serializer both methods use for index 5.
        element("paymentMethod", SelectedScooterPaymentMethodSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): StartRentNetworkModel {
        return decoder.decodeStructure(descriptor) {
            var isQrCode: Boolean? = null
            var withInsurance: Boolean? = null
            var rateId: String? = null
            var lat: Double? = null
            var lon: Double? = null
            var paymentMethod: SelectedScooterPaymentMethodNetworkModel? = null

            // Each pass asks the decoder for the next present element. For example, input with lat
            // before rateId sets lat in one pass and rateId in a later one.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> isQrCode = decodeBooleanElement(descriptor, 0)
                    1 -> withInsurance = decodeBooleanElement(descriptor, 1)
                    2 -> rateId = decodeStringElement(descriptor, 2)
                    3 -> lat = decodeDoubleElement(descriptor, 3)
                    4 -> lon = decodeDoubleElement(descriptor, 4)
                    5 -> paymentMethod = decodeSerializableElement(descriptor, 5, SelectedScooterPaymentMethodSerializer, paymentMethod)

                    // Any index that is neither 0 to 5 nor the end marker stops decoding with
                    // SerializationException.
                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // The secondary constructor supplies defaults for isQrCode and withInsurance, but
            // decoding does not: input lacking either one still fails with MissingFieldException.
            StartRentNetworkModel(
                isQrCode = isQrCode ?: throw MissingFieldException("isQrCode", descriptor.serialName),
                withInsurance = withInsurance ?: throw MissingFieldException("withInsurance", descriptor.serialName),
                rateId = rateId ?: throw MissingFieldException("rateId", descriptor.serialName),
                lat = lat ?: throw MissingFieldException("lat", descriptor.serialName),
                lon = lon ?: throw MissingFieldException("lon", descriptor.serialName),
                paymentMethod = paymentMethod ?: throw MissingFieldException("paymentMethod", descriptor.serialName),
            )
        }
    }

    /**
     * Writes all six elements unconditionally, in the same index order as the descriptor.
     */
    override fun serialize(encoder: Encoder, value: StartRentNetworkModel) {
        return encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, index = 0, value = value.isQrCode)
            encodeBooleanElement(descriptor, index = 1, value = value.withInsurance)
            encodeStringElement(descriptor, index = 2, value = value.rateId)
            encodeDoubleElement(descriptor, index = 3, value = value.lat)
            encodeDoubleElement(descriptor, index = 4, value = value.lon)
            // Uses the same payment method serializer as decoding, which keeps index 5 consistent
            // with the descriptor.
            encodeSerializableElement(descriptor, index = 5, serializer = SelectedScooterPaymentMethodSerializer, value = value.paymentMethod)
        }
    }
}
