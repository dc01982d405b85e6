/*
 * Converts PaymentMethodNetworkModel2 to and from a four-element structure whose serial name is
 * that of a nested PaymentMethod type. kind is a required string, while id, useBonuses and name
 * may be null and are written as explicit nulls. deserialize gathers elements in any order and
 * marks each one in a mask. It then passes the mask first to the model constructor, followed by
 * the four values by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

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

@OptIn(InternalSerializationApi::class)
internal object PaymentMethodSerializer2 : GeneratedSerializer<PaymentMethodNetworkModel2> {
    /**
     * All four elements are non-optional, so serialize writes each of them on every call.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 4
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.order.models.OrderInfoNetworkModel.PaymentMethod", this, elementsCount).apply {
            addElement("kind", isOptional = false)
            addElement("id", isOptional = false)
            addElement("useBonuses", isOptional = false)
            addElement("name", isOptional = false)
        }
    }

    override fun serialize(encoder: Encoder, value: PaymentMethodNetworkModel2) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.kind)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
        // useBonuses is a nullable Boolean, so it goes through Boolean.serializer() on the
        // nullable path instead of encodeBooleanElement.
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.useBonuses)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.name)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PaymentMethodNetworkModel2 {
        val compositeInput = decoder.beginStructure(descriptor)

        // Bits 0x1 through 0x8 mark kind, id, useBonuses and name; e.g. a structure holding only
        // kind and name gives 0x9.
        var bitMask0 = 0

        var local0: String? = null
        var local1: String? = null
        // Null here means either absent or an explicit null; only the mask tells them apart.
        var local2: Boolean? = null
        var local3: String? = null
        var readAll = false
        while (!readAll) {
            // -1 ends the loop; any other index outside 0..3 throws UnknownFieldException.
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readAll = true
                }
                0 -> {
                    local0 = compositeInput.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                else -> { throw UnknownFieldException(index) }
            }
        }
        compositeInput.endStructure(descriptor)

        return PaymentMethodNetworkModel2(
            bitMask0,
            local0,
            local1,
            local2,
            local3
        )
    }

    /**
     * The index order matches the descriptor; only kind is not wrapped in .nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }
}
