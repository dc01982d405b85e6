/*
 * Converts TariffEstimateRequestNetworkModel to and from a six-element structure. The elements are
 * a list of tariff ids, two nullable strings, a single RoutePoint, a list of RoutePoints and a
 * list of Options. serialize writes the elements in index order, building list serializers around
 * String.serializer(), RoutePointSerializer and OptionSerializer. deserialize uses the same
 * serializers for the same indices, collects the values in any order and tracks them in a six-bit
 * mask. The model is built only once every element has been reported, the two nullable strings
 * included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.tariff.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Indices 0, 4 and 5 are the lists of tariff ids, route points and options.
 */
@Suppress("UNCHECKED_CAST")
object TariffEstimateRequestNetworkModelSerializer :
    GeneratedSerializer<TariffEstimateRequestNetworkModel> {
    /**
     * Every element is marked non-optional, so if the decoder never reports one of them, decoding
     * fails.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.tariff.models.TariffEstimateRequestNetworkModel",
            this,
            6
        ).apply {
            // Changing this string changes the key that is written and expected.
            addElement("tariffsIds", false)
            // These indices must match the ones used by serialize, deserialize and
            // childSerializers, since each side addresses elements only by number.
            addElement("preorderTime", false)
            addElement("pickupPointId", false)
            addElement("submission", false)
            addElement("route", false)
            addElement("options", false)
        }

    override fun serialize(encoder: Encoder, value: TariffEstimateRequestNetworkModel) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // A new ListSerializer is built on each call. Decoding at index 0 builds one of the same
        // kind, so both sides agree on how the list is laid out.
        output.encodeSerializableElement(serialDesc, 0, ListSerializer(String.serializer()), value.tariffsIds)
        output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.preorderTime)
        output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.pickupPointId)
        // submission is one RoutePoint passed to RoutePointSerializer, while route at index 4 is a
        // list whose entries each go to that serializer.
        output.encodeSerializableElement(serialDesc, 3, RoutePointSerializer, value.submission)
        output.encodeSerializableElement(serialDesc, 4, ListSerializer(RoutePointSerializer), value.route)
        output.encodeSerializableElement(serialDesc, 5, ListSerializer(OptionSerializer), value.options)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): TariffEstimateRequestNetworkModel {
        // Bits 0 to 5 stand for the six elements; 0x3f means all of them were seen.
        var bitMask0 = 0

        val serialDesc = descriptor

        // Get a composite decoder instance
        val input = decoder.beginStructure(serialDesc)


        // While completeness isn't reached, continue
        var flag: Boolean = true
        // The local is named tariffIds, while the constructor parameter and the key are
        // tariffsIds; only the key string affects the encoded form.
        var tariffIds: List<String>? = null
        var preorderTime: String? = null
        var pickupPointId: String? = null
        var submission: RoutePoint? = null
        var route: List<RoutePoint>? = null
        var options: List<Option>? = null
        loop@ while (flag) {
            // Find out what index to decode
            when (val i = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    // The list decoded so far is passed as the previous value, which a format may
                    // use to merge a repeated tariffsIds element.
                    tariffIds = input.decodeSerializableElement(serialDesc, 0, ListSerializer(String.serializer()), tariffIds)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    preorderTime = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), preorderTime)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    pickupPointId = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), pickupPointId)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    // RoutePointSerializer decodes the nested value, and any exception it raises
                    // aborts this whole decode.
                    submission = input.decodeSerializableElement(serialDesc, 3, RoutePointSerializer, submission)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    route = input.decodeSerializableElement(serialDesc, 4, ListSerializer(RoutePointSerializer), route)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    options = input.decodeSerializableElement(serialDesc, 5, ListSerializer(OptionSerializer), options)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // Parsing finished, close
        input.endStructure(serialDesc)

        // Every field is required, the nullable ones too
        if ((bitMask0 and 0x3f) != 0x3f) {
            // Example: a request without options, index 5, ends with bitMask0 0x1f, and 0x1f and
            // 0x3f is 0x1f. So this throws MissingFieldException; even an empty options list has
            // to be reported.
            throwMissingFieldException(bitMask0, 0x3f, serialDesc)
        }

        // Assign decoded values to their fields and finish
        return TariffEstimateRequestNetworkModel(
            tariffsIds = tariffIds as List<String>,
            preorderTime = preorderTime as String?,
            pickupPointId = pickupPointId as String?,
            submission = submission as RoutePoint,
            route = route as List<RoutePoint>,
            options = options as List<Option>
        )
    }

    /**
     * The order must match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(String.serializer()),
        String.serializer().nullable,
        String.serializer().nullable,
        RoutePointSerializer,
        ListSerializer(RoutePointSerializer),
        ListSerializer(OptionSerializer)
    )
}
