/*
 * Converts BonusesInfo to and from a four-element structure: Long elements balance, min and max,
 * plus a nullable Long chosen. Deserialize fills locals in the order the decoder reports the
 * elements and ORs one bit per element into a mask. It builds the object only once all four have
 * been seen. Serialize writes the elements in index order, 0 to 3.
 */
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Сериализатор для [BonusesInfo]. */
@OptIn(InternalSerializationApi::class)
object BonusesInfoSerializer : GeneratedSerializer<BonusesInfo> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.region.library.data.repositories.order.models.PaymentInfoNetworkModel.BonusesInfo") {
            element("balance", Long.serializer().descriptor)
            element("min", Long.serializer().descriptor)
            element("max", Long.serializer().descriptor)
            // chosen accepts null but is still required, because deserialize demands its bit like
            // the others. An explicit null must therefore be present.
            element("chosen", Long.serializer().nullable.descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): BonusesInfo {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var seen = 0
        // The zero start values are only placeholders; the mask check keeps them out of the object
        // unless the element was actually read.
        var f0: Long = 0L
        var f1: Long = 0L
        var f2: Long = 0L
        var f3: Long? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    f0 = input.decodeLongElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    f1 = input.decodeLongElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    f2 = input.decodeLongElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // decodeNullableSerializableElement decodes either null or a Long, so an
                    // explicit null still sets bit 8; the current f3 is passed in as the previous
                    // value.
                    f3 = input.decodeNullableSerializableElement(desc, 3, Long.serializer(), f3)
                    seen = seen or 8
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // After the structure is closed, the mask must equal 0xF (bits 1, 2, 4 and 8). For
        // example, omitting chosen leaves 7 and the call throws.
        input.endStructure(desc)
        // все поля обязательны
        if (seen != 0xF) throwMissingFieldException(seen, 0xF, desc)
        return BonusesInfo(f0, f1, f2, f3)
    }

    override fun serialize(encoder: Encoder, value: BonusesInfo) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeLongElement(desc, 0, value.balance)
        output.encodeLongElement(desc, 1, value.min)
        output.encodeLongElement(desc, 2, value.max)
        output.encodeNullableSerializableElement(desc, 3, Long.serializer(), value.chosen)
        output.endStructure(desc)
    }

}
