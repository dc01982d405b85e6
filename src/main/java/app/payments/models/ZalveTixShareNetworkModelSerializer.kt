// The plugin's own descriptor and serializer classes are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payments.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Uses the same single-string scheme as the family card serializer, here for the message element.
 */
@OptIn(InternalSerializationApi::class)
internal object ZalveTixShareNetworkModelSerializer : GeneratedSerializer<ZalveTixShareNetworkModel> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.payments.models.ZalveTixShareNetworkModel", this, 1).apply {
		// message is non-optional, so input without it fails deserialization.
		addElement("message", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

	override fun deserialize(decoder: Decoder): ZalveTixShareNetworkModel {
		val compositeDecoder = decoder.beginStructure(descriptor)
		var message: String? = null
		var bitMask0 = 0

		loop@ while (true) {
			// Any index besides 0 and the done marker is rejected as an unknown field.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					// A repeated key overwrites message and sets the same bit again.
					message = compositeDecoder.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or (1 shl index)
				}
				else -> throw UnknownFieldException(index)
			}
		}

		compositeDecoder.endStructure(descriptor)
		// This reads as (bitMask0 and 1) != 1, since the infix and binds tighter than !=. Only bit
		// 0 is tested, but with one element no other bit can be set, so the result agrees with an
		// equality test against 1.
		if (bitMask0 and 1 != 1) {
			throwMissingFieldException(bitMask0, 1, descriptor)
		}
		// message!! cannot throw once bit 0 has been confirmed.
		return ZalveTixShareNetworkModel(message = message!!)
	}

	override fun serialize(encoder: Encoder, value: ZalveTixShareNetworkModel) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// The single required element is always written, so the output decodes through deserialize
		// above.
		compositeEncoder.encodeStringElement(descriptor, 0, value.message)
		compositeEncoder.endStructure(descriptor)
	}
}
