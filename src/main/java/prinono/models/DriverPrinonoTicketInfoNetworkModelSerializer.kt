/*
 * Reads and writes DriverPrinonoTicketInfoNetworkModel as a structure of twenty elements, all of
 * them required. deserialize takes elements in whatever order the input gives them, stores each in
 * its own local and sets bit i of bitMask0 for index i. When the decoder reports the end, it
 * checks that all twenty bits are set and only then builds the model. serialize writes every field
 * in index order, nulls included. Both methods use the same nested driver and car serializers and
 * the same tags list serializer that childSerializers returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package prinono.models

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps twenty elements to indices 0..19 in the same order as the
 * DriverPrinonoTicketInfoNetworkModel constructor. The descriptor, deserialize, serialize and
 * childSerializers must all keep this order, or values land in the wrong field.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DriverPrinonoTicketInfoNetworkModelSerializer :
    GeneratedSerializer<DriverPrinonoTicketInfoNetworkModel> {
    /**
     * The descriptor is given this serializer so its element types come from childSerializers.
     * Twenty is the element count and must equal the number of addElement calls below. Every flag
     * is false, so every element, nullable ones included, counts as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.prinono.models.DriverPrinonoTicketInfoNetworkModel",
            this,
            20).also {
            it.addElement("id", false)
            it.addElement("origin", false)
            it.addElement("originId", false)
            it.addElement("originDetails", false)
            it.addElement("destination", false)
            it.addElement("destinationId", false)
            it.addElement("destinationDetails", false)
            it.addElement("desiredDate", false)
            it.addElement("desiredTime", false)
            it.addElement("createdAt", false)
            it.addElement("comment", false)
            it.addElement("driver", false)
            it.addElement("carInfo", false)
            it.addElement("tags", false)
            it.addElement("originZoneId", false)
            it.addElement("cost", false)
            it.addElement("salonCost", false)
            it.addElement("currencyCode", false)
            it.addElement("carBrand", false)
            it.addElement("avatarLink", false)
        }

    override fun deserialize(decoder: Decoder): DriverPrinonoTicketInfoNetworkModel {
        val localDesc = descriptor
        var bitMask0 = 0
        // Long locals start at 0L because a primitive can't hold null, so only bitMask0 shows
        // whether they were read. Object locals start at null and are passed back as previous
        // values to their decode calls.
        var local0 = 0L
        var local1: String? = null
        var local2 = 0L
        var local3: String? = null
        var local4: String? = null
        var local5 = 0L
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: PrinonoDriverInfoNetworkModel? = null
        var local12: PrinonoCarInfoNetworkModel? = null
        var local13: List<String>? = null
        // Read once from the model's companion. Only slot 13 is used, and it supplies the
        // List<String> serializer for tags.
        val t14 = DriverPrinonoTicketInfoNetworkModel.childSerializers
        var local14: String? = null
        var local15: Long? = null
        var local16: Long? = null
        var local17: String? = null
        var local18: String? = null
        var local19: String? = null
        val localInput = decoder.beginStructure(localDesc)

        var input = true
        loop@ while (input) {
            // Returns an element index, or -1 once the structure ends. Any other value falls to
            // the else branch and throws UnknownFieldException.
            val index = localInput.decodeElementIndex(localDesc)
            when (index) {
                -1 -> {
                    input = false
                }
                0 -> {
                    local0 = localInput.decodeLongElement(localDesc, 0)
                    // Bit i marks index i, so index 0 sets 0x1, index 13 sets 0x2000 and index 19
                    // sets 0x80000. A key repeated in the input overwrites the local and leaves
                    // the mask as it was.
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = localInput.decodeStringElement(localDesc, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = localInput.decodeLongElement(localDesc, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // Nullable elements go through decodeNullableSerializableElement so that a
                    // null in the input is accepted. The bit is set either way, so a null that is
                    // present counts as present.
                    local3 =
                        localInput.decodeNullableSerializableElement(localDesc, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = localInput.decodeStringElement(localDesc, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = localInput.decodeLongElement(localDesc, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 =
                        localInput.decodeNullableSerializableElement(localDesc, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = localInput.decodeStringElement(localDesc, 7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 =
                        localInput.decodeNullableSerializableElement(localDesc, 8, String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = localInput.decodeStringElement(localDesc, 9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    local10 =
                        localInput.decodeNullableSerializableElement(localDesc,
                            10,
                            String.serializer(),
                            local10)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    // Nested objects are decoded by their own serializers, which must match
                    // entries 11 and 12 in childSerializers.
                    local11 = localInput.decodeSerializableElement(localDesc,
                        11,
                        PrinonoDriverInfoNetworkModelSerializer,
                        local11)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    local12 = localInput.decodeSerializableElement(localDesc,
                        12,
                        PrinonoCarInfoNetworkModelSerializer,
                        local12)
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    // The cast is unchecked and holds only while companion slot 13 stays a
                    // List<String> serializer.
                    @Suppress("UNCHECKED_CAST")
                    local13 =
                        localInput.decodeSerializableElement(localDesc, 13, t14[13] as KSerializer<List<String>>, local13)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    local14 = localInput.decodeStringElement(localDesc, 14)
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    local15 =
                        localInput.decodeNullableSerializableElement(localDesc, 15, Long.serializer(), local15)
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    local16 =
                        localInput.decodeNullableSerializableElement(localDesc, 16, Long.serializer(), local16)
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    local17 = localInput.decodeStringElement(localDesc, 17)
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    local18 =
                        localInput.decodeNullableSerializableElement(localDesc,
                            18,
                            String.serializer(),
                            local18)
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    local19 =
                        localInput.decodeNullableSerializableElement(localDesc,
                            19,
                            String.serializer(),
                            local19)
                    bitMask0 = bitMask0 or 0x80000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the mask check, so the structure is closed even when a field
        // turns out to be missing.
        localInput.endStructure(localDesc)
        // all twenty fields are required
        if (0xfffff != (bitMask0 and 0xfffff)) {
            // 0xfffff covers bits 0 through 19. If only tags is absent, bitMask0 and 0xfffff gives
            // 0xfdfff, the test fails and the exception reports tags as missing.
            throwMissingFieldException(bitMask0, 0xfffff, localDesc)
        }
        // After the mask check, every non-null local has been set by a decode call that returns a
        // non-null value, so the !! assertions hold. Nullable fields are passed on as decoded.
        return DriverPrinonoTicketInfoNetworkModel(local0,
            local1!!,
            local2,
            local3,
            local4!!,
            local5,
            local6,
            local7!!,
            local8,
            local9!!,
            local10,
            local11!!,
            local12!!,
            local13!!,
            local14!!,
            local15,
            local16,
            local17!!,
            local18,
            local19)
    }

    /**
     * Writes all twenty elements in index order. How a null written through
     * encodeNullableSerializableElement appears in the output is decided by the encoder.
     */
    override fun serialize(encoder: Encoder, value: DriverPrinonoTicketInfoNetworkModel) {
        val localDesc = descriptor
        val localOutput = encoder.beginStructure(localDesc)
        localOutput.encodeLongElement(localDesc, 0, value.id)
        localOutput.encodeStringElement(localDesc, 1, value.origin)
        localOutput.encodeLongElement(localDesc, 2, value.originId)
        localOutput.encodeNullableSerializableElement(localDesc,
            3,
            String.serializer(),
            value.originDetails)
        localOutput.encodeStringElement(localDesc, 4, value.destination)
        localOutput.encodeLongElement(localDesc, 5, value.destinationId)
        localOutput.encodeNullableSerializableElement(localDesc,
            6,
            String.serializer(),
            value.destinationDetails)
        localOutput.encodeStringElement(localDesc, 7, value.desiredDate)
        localOutput.encodeNullableSerializableElement(localDesc,
            8,
            String.serializer(),
            value.desiredTime)
        localOutput.encodeStringElement(localDesc, 9, value.createdAt)
        localOutput.encodeNullableSerializableElement(localDesc, 10, String.serializer(), value.comment)
        localOutput.encodeSerializableElement(localDesc,
            11,
            PrinonoDriverInfoNetworkModelSerializer,
            value.driver)
        localOutput.encodeSerializableElement(localDesc,
            12,
            PrinonoCarInfoNetworkModelSerializer,
            value.carInfo)
        // Uses the same companion slot and unchecked cast as deserialize, so both directions share
        // one tags serializer.
        @Suppress("UNCHECKED_CAST")
        localOutput.encodeSerializableElement(localDesc,
            13,
            DriverPrinonoTicketInfoNetworkModel.childSerializers[13] as KSerializer<List<String>>,
            value.tags)
        localOutput.encodeStringElement(localDesc, 14, value.originZoneId)
        localOutput.encodeNullableSerializableElement(localDesc, 15, Long.serializer(), value.cost)
        localOutput.encodeNullableSerializableElement(localDesc,
            16,
            Long.serializer(),
            value.salonCost)
        localOutput.encodeStringElement(localDesc, 17, value.currencyCode)
        localOutput.encodeNullableSerializableElement(localDesc, 18, String.serializer(), value.carBrand)
        localOutput.encodeNullableSerializableElement(localDesc,
            19,
            String.serializer(),
            value.avatarLink)
        // Every element has to be written before endStructure closes the structure opened by
        // beginStructure.
        localOutput.endStructure(localDesc)
    }

    /**
     * Entry i is the serializer for element i, with nullable wrappers on the nullable fields. The
     * descriptor takes its element descriptors from this array, so it must agree with the calls in
     * deserialize and serialize. The !! on t0[13] throws if companion slot 13 is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val t0 = DriverPrinonoTicketInfoNetworkModel.childSerializers
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            Long.serializer(),
            String.serializer().nullable,
            String.serializer(),
            Long.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            PrinonoDriverInfoNetworkModelSerializer,
            PrinonoCarInfoNetworkModelSerializer,
            t0[13]!!,
            String.serializer(),
            Long.serializer().nullable,
            Long.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable)
    }
}
