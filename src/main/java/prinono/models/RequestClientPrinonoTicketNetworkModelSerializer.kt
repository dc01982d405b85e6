/*
 * Maps RequestClientPrinonoTicketNetworkModel onto fifteen indexed elements for
 * kotlinx.serialization. serialize writes them in index order, using plain long and string calls
 * for non-null fields and nullable serializers for the optional ones. deserialize reads them in
 * any order, keeps each value plus a bit per index, and passes the bits as seen1 to the model's
 * constructor. The tags list at index 7 uses the serializer stored at
 * RequestClientPrinonoTicketNetworkModel.childSerializers[7]. serialize, deserialize and
 * childSerializers all fetch it from there, so the three agree on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package prinono.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for RequestClientPrinonoTicketNetworkModel. Indices 0–14 must match across the
 * descriptor, serialize, deserialize and childSerializers.
 */
public object RequestClientPrinonoTicketNetworkModelSerializer :
    GeneratedSerializer<RequestClientPrinonoTicketNetworkModel> {
    /**
     * Every element is marked non-optional, so each of the fifteen keys is expected in the input,
     * including nullable ones such as originDetails, desiredTime, seats and cost.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.region.library.data.repositories.prinono.models.RequestClientPrinonoTicketNetworkModel",
        generatedSerializer = this,
        elementsCount = 15,
    ).apply {
        addElement(name = "originId", isOptional = false)
        addElement(name = "origin", isOptional = false)
        addElement(name = "originDetails", isOptional = false)
        addElement(name = "originZoneId", isOptional = false)
        addElement(name = "destinationId", isOptional = false)
        addElement(name = "destination", isOptional = false)
        addElement(name = "destinationDetails", isOptional = false)
        addElement(name = "tags", isOptional = false)
        addElement(name = "desiredDate", isOptional = false)
        addElement(name = "desiredTime", isOptional = false)
        addElement(name = "seats", isOptional = false)
        addElement(name = "cost", isOptional = false)
        addElement(name = "currencyCode", isOptional = false)
        addElement(name = "comment", isOptional = false)
        addElement(name = "carBrand", isOptional = false)
    }

    /**
     * The suppression covers the cast of the model's tags serializer to KSerializer<List<String>>,
     * which the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RequestClientPrinonoTicketNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        // originId and destinationId are written as plain longs, and origin, originZoneId,
        // destination, desiredDate and currencyCode as plain strings, so none of these can be
        // null.
        compositeOutput.encodeLongElement(descriptor = descriptor, index = 0, value = value.originId)
        compositeOutput.encodeStringElement(descriptor = descriptor, index = 1, value = value.origin)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = String.serializer(), value = value.originDetails)
        compositeOutput.encodeStringElement(descriptor = descriptor, index = 3, value = value.originZoneId)
        compositeOutput.encodeLongElement(descriptor = descriptor, index = 4, value = value.destinationId)
        compositeOutput.encodeStringElement(descriptor = descriptor, index = 5, value = value.destination)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 6, serializer = String.serializer(), value = value.destinationDetails)
        // tags uses the model's own serializer from childSerializers[7] rather than a builtin, so
        // the list is written the way that serializer defines.
        compositeOutput.encodeSerializableElement(descriptor = descriptor, index = 7, serializer = RequestClientPrinonoTicketNetworkModel.childSerializers[7] as KSerializer<List<String>>, value = value.tags)
        compositeOutput.encodeStringElement(descriptor = descriptor, index = 8, value = value.desiredDate)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 9, serializer = String.serializer(), value = value.desiredTime)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 10, serializer = Int.serializer(), value = value.seats)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 11, serializer = Long.serializer(), value = value.cost)
        // currencyCode is a required plain string, while cost at index 11 is a nullable Long. A
        // cost may be null, but its currency may not.
        compositeOutput.encodeStringElement(descriptor = descriptor, index = 12, value = value.currencyCode)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 13, serializer = String.serializer(), value = value.comment)
        compositeOutput.encodeNullableSerializableElement(descriptor = descriptor, index = 14, serializer = String.serializer(), value = value.carBrand)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RequestClientPrinonoTicketNetworkModel {
        // bitMask0 collects one bit per index read, from 1 for originId up to 16384 for carBrand.
        // It reaches 32767 when all fifteen elements are present.
        var bitMask0 = 0
        // 0L and null are placeholders. A missing element leaves its placeholder in place and its
        // bit clear in the mask passed as seen1.
        var local0 = 0L
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4 = 0L
        var local5: String? = null
        var local6: String? = null
        var local7: List<String>? = null
        var local8: String? = null
        var local9: String? = null
        var local10: Int? = null
        var local11: Long? = null
        var local12: String? = null
        var local13: String? = null
        var local14: String? = null
        val compositeInput = decoder.beginStructure(descriptor = descriptor)
        // Fetched once before the loop and indexed by the element index, so only entry 7 is read
        // from it.
        val typeParametersSerializers = RequestClientPrinonoTicketNetworkModel.childSerializers
        var input = true
        while (input) {
            // -1 ends the loop, and any index outside 0–14 throws UnknownFieldException. A
            // repeated index overwrites the earlier value.
            when (val index = compositeInput.decodeElementIndex(this.descriptor)) {
                -1 -> input = false
                0 -> {
                    // Long and string elements are read with direct calls that return non-null
                    // values. Nullable ones go through decodeNullableSerializableElement.
                    local0 = compositeInput.decodeLongElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = compositeInput.decodeStringElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    local3 = compositeInput.decodeStringElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    // destinationId, like originId, starts at 0L rather than null because it is
                    // read as a primitive long.
                    local4 = compositeInput.decodeLongElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    local5 = compositeInput.decodeStringElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    local6 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local6)
                    bitMask0 = bitMask0 or 64
                }

                7 -> {
                    // The deserializer comes from typeParametersSerializers[7], the same one
                    // serialize uses for tags. previousValue passes along any list read from an
                    // earlier tags key.
                    local7 = compositeInput.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = typeParametersSerializers[index] as KSerializer<List<String>>,
                        previousValue = local7,
                    ) as List<String>
                    // 128 is bit 7. For example, originId, origin, originZoneId and tags alone
                    // give 1 + 2 + 8 + 128 = 139.
                    bitMask0 = bitMask0 or 128
                }

                8 -> {
                    local8 = compositeInput.decodeStringElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 256
                }

                9 -> {
                    local9 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local9)
                    bitMask0 = bitMask0 or 512
                }

                10 -> {
                    local10 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = Int.serializer(), previousValue = local10)
                    bitMask0 = bitMask0 or 1024
                }

                11 -> {
                    local11 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = Long.serializer(), previousValue = local11)
                    bitMask0 = bitMask0 or 2048
                }

                12 -> {
                    local12 = compositeInput.decodeStringElement(descriptor = descriptor, index = index)
                    bitMask0 = bitMask0 or 4096
                }

                13 -> {
                    local13 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local13)
                    bitMask0 = bitMask0 or 8192
                }

                14 -> {
                    local14 = compositeInput.decodeNullableSerializableElement(descriptor = descriptor, index = index, deserializer = String.serializer(), previousValue = local14)
                    bitMask0 = bitMask0 or 16384
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the input before the model is built, so the format finishes the
        // structure first.
        compositeInput.endStructure(descriptor = descriptor)
        // The mask arrives as seen1 together with the decoded values, including the 0L and null
        // placeholders for anything not read.
        return RequestClientPrinonoTicketNetworkModel(
            seen1 = bitMask0,
            originId = local0,
            origin = local1,
            originDetails = local2,
            originZoneId = local3,
            destinationId = local4,
            destination = local5,
            destinationDetails = local6,
            tags = local7,
            desiredDate = local8,
            desiredTime = local9,
            seats = local10,
            cost = local11,
            currencyCode = local12,
            comment = local13,
            carBrand = local14,
        )
    }

    /**
     * Returns the fifteen serializers in index order. Non-null longs and strings use plain
     * builtins, and nullable fields use .nullable, matching the calls in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The !! turns a null entry 7 into an immediate NullPointerException. Otherwise, the tags
        // slot holds the same serializer that serialize and deserialize use.
        val LocalArrayListSerializer = RequestClientPrinonoTicketNetworkModel.childSerializers[7]!!
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer().nullable,
            LocalArrayListSerializer,
            String.serializer(),
            String.serializer().nullable,
            Int.serializer().nullable,
            Long.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }
}
