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
 * Reads and writes SelectFamilyCardNetworkModel as a structure with a single required string
 * element, cardId.
 */
@OptIn(InternalSerializationApi::class)
internal object SelectFamilyCardNetworkModelSerializer : GeneratedSerializer<SelectFamilyCardNetworkModel> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.payments.models.SelectFamilyCardNetworkModel", this, 1).apply {
		// cardId is non-optional, so input without it fails the mask check below.
		addElement("cardId", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

	override fun deserialize(decoder: Decoder): SelectFamilyCardNetworkModel {
		val compositeDecoder = decoder.beginStructure(descriptor)
		var cardId: String? = null
		// Only bit 0 can ever be set, because index 0 is the sole element.
		var bitMask0 = 0

		loop@ while (true) {
			// Any index other than 0 or the done marker throws UnknownFieldException from the else
			// branch.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					cardId = compositeDecoder.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or (1 shl index)
				}
				else -> throw UnknownFieldException(index)
			}
		}

		compositeDecoder.endStructure(descriptor)
		// A mask other than 1 means cardId never arrived, and the exception is raised only after
		// endStructure has run.
		if (bitMask0 != 1) {
			throwMissingFieldException(bitMask0, 1, descriptor)
		}
		// cardId!! cannot throw here, because bit 0 is set only after a String has been assigned.
		return SelectFamilyCardNetworkModel(cardId = cardId!!)
	}

	override fun serialize(encoder: Encoder, value: SelectFamilyCardNetworkModel) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// cardId is always written, to match its required status on the read side.
		compositeEncoder.encodeStringElement(descriptor, 0, value.cardId)
		compositeEncoder.endStructure(descriptor)
	}
}
