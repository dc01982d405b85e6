// The plugin's own descriptor and serializer classes are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payments.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes PaymentMethod as a five-element structure in fixed index order 0 to 4, and each
 * element's index is also its bit position in the presence mask that deserialize builds.
 */
@OptIn(InternalSerializationApi::class)
internal object PaymentMethodSerializer : GeneratedSerializer<PaymentMethod> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.payments.models.PaymentMethodsNetworkModel.PaymentMethod", this, 5).apply {
		// Every element is marked non-optional, so all five keys must appear in the input, even
		// those whose values may be null; for example {"kind":"card"} alone leaves the mask at 1
		// and fails.
		addElement("kind", false)
		addElement("id", false)
		addElement("name", false)
		addElement("enoughMoney", false)
		addElement("autoConfirm", false)
	}

	/**
	 * The order matches the descriptor: kind is a plain string and the other four are nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable)

	override fun deserialize(decoder: Decoder): PaymentMethod {
		val compositeDecoder = decoder.beginStructure(descriptor)
		var kind: String? = null
		var id: String? = null
		var name: String? = null
		var enoughMoney: Boolean? = null
		var autoConfirm: Boolean? = null
		// Bit i is set once element i has been read, and a repeated key sets the same bit again
		// without changing the mask.
		var bitMask0 = 0

		loop@ while (true) {
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					// kind uses the non-nullable string decoder, unlike the other four elements.
					kind = compositeDecoder.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or (1 shl index)
				}
				1 -> {
					// The id decoded so far is passed as the previous value, which the decoder may
					// use if the same key appears again.
					id = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, id)
					bitMask0 = bitMask0 or (1 shl index)
				}
				2 -> {
					name = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, name)
					bitMask0 = bitMask0 or (1 shl index)
				}
				3 -> {
					enoughMoney = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, enoughMoney)
					bitMask0 = bitMask0 or (1 shl index)
				}
				4 -> {
					autoConfirm = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, autoConfirm)
					bitMask0 = bitMask0 or (1 shl index)
				}
				else -> throw UnknownFieldException(index)
			}
		}

		compositeDecoder.endStructure(descriptor)
		// 31 is binary 11111, one bit per element, so any absent key throws here, after the
		// structure has been ended.
		if (bitMask0 != 31) {
			throwMissingFieldException(bitMask0, 31, descriptor)
		}
		// kind!! cannot throw here, because bit 0 is only set right after a String has been
		// assigned to kind.
		return PaymentMethod(
			kind = kind!!,
			id = id,
			name = name,
			enoughMoney = enoughMoney,
			autoConfirm = autoConfirm,
		)
	}

	override fun serialize(encoder: Encoder, value: PaymentMethod) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// All five elements are written in index order, nulls included, so the output always
		// carries every key that deserialize requires.
		compositeEncoder.encodeStringElement(descriptor, 0, value.kind)
		compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.id)
		compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.name)
		compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, value.enoughMoney)
		compositeEncoder.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.autoConfirm)
		compositeEncoder.endStructure(descriptor)
	}
}
