/*
 * Converts AssigneeVehicle to and from a three-element structure of strings. Decoding loops over
 * the element indices reported by the decoder, stores each string and sets its bit, then passes
 * the mask to the model's constructor, which requires all three. Encoding writes the three strings
 * in index order between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AssigneeVehicleSerializer : GeneratedSerializer<AssigneeVehicle> {
    /**
     * The count 3 must equal the number of addElement calls. Passing `this` lets element
     * descriptors come from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.history.models.HistoryOrderDetailsNetworkModel.AssigneeNetworkModel.AssigneeVehicle",
        this,
        3,
    ).apply {
        // Call order assigns indices 0, 1 and 2, which the when branches and the encode calls
        // below rely on. None of the elements is optional.
        addElement("name", false)
        addElement("regNum", false)
        addElement("color", false)
    }

    override fun deserialize(decoder: Decoder): AssigneeVehicle {
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        var regNum: String? = null
        var color: String? = null
        var bits = 0
        var doDecode = true
        while (doDecode) {
            // -1 ends the loop. An index other than 0, 1 or 2 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    bits = bits or 0x1
                }

                1 -> {
                    regNum = input.decodeStringElement(descriptor, 1)
                    bits = bits or 0x2
                }

                2 -> {
                    color = input.decodeStringElement(descriptor, 2)
                    bits = bits or 0x4
                }

                -1 -> doDecode = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes after the loop so the decoder can finish the structure before the
        // object is built.
        input.endStructure(descriptor)
        // A repeated element simply overwrites the earlier string. bits records only presence, not
        // count.
        return AssigneeVehicle(bits, name, regNum, color)
    }

    override fun serialize(encoder: Encoder, value: AssigneeVehicle) {
        val s = encoder.beginStructure(descriptor)
        s.encodeStringElement(descriptor, 0, value.name)
        s.encodeStringElement(descriptor, 1, value.regNum)
        s.encodeStringElement(descriptor, 2, value.color)
        s.endStructure(descriptor)
    }

    /**
     * All three elements are plain non-null strings, listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = StringSerializer
        return arrayOf(
            s,
            s,
            s
        )
    }
}
