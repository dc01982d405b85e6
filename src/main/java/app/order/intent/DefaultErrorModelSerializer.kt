/*
 * Serializes DefaultErrorModel with kotlinx.serialization as a structure holding one required
 * string element, code. deserialize loops over element indices until DECODE_DONE, records in a bit
 * mask which elements it saw, and then fails through throwMissingFieldException if code never
 * arrived; serialize writes code at index 0. Visibility errors are suppressed for the file so it
 * can use the library's internal GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order.intent

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.UnknownFieldException

object DefaultErrorModelSerializer : GeneratedSerializer<DefaultErrorModel> {
    /**
     * deserialize, serialize and childSerializers all address code as index 0, so the element
     * order here must stay in step with them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.region.library.domain.models.internal.DefaultErrorModel",
        this,
        elementsCount = 1
    ).also { cls ->
        cls.addElement("code", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): DefaultErrorModel {
        var code: String? = null
        // bit mask of the elements that were read
        var seen = 0
        decoder.beginStructure(descriptor).let { serial ->
            var reading = true
            while (reading) {
                val index = serial.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        code = serial.decodeStringElement(descriptor, index = 0)
                        // Setting 1 marks bit 0 for code; an empty object leaves seen at 0, so the
                        // check after the loop reports code missing.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> reading = false
                    else -> {
                        // Any index other than 0 or DECODE_DONE stops decoding with
                        // UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                }
            }
            serial.endStructure(descriptor)
        }
        // "code" is required: without it decoding fails as the generated serializer does.
        if (seen and 1 != 1) throwMissingFieldException(seen, 1, descriptor)
        // The check above guarantees code was assigned, so this cast does not meet null.
        return DefaultErrorModel(code as String)
    }

    override fun serialize(encoder: Encoder, value: DefaultErrorModel) {
        encoder.beginStructure(descriptor).also { serial ->
            serial.encodeStringElement(descriptor, index = 0, value.code)
            serial.endStructure(descriptor)
        }
    }

    /**
     * The array position matches the element index, so String.serializer() describes code.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
