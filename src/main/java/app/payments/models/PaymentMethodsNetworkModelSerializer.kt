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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Decodes the response structure. It hands current to PaymentMethodSerializer and payments to the
 * list serializer held in the model's companion.
 */
@OptIn(InternalSerializationApi::class)
internal object PaymentMethodsNetworkModelSerializer : GeneratedSerializer<PaymentMethodsNetworkModel> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.payments.models.PaymentMethodsNetworkModel", this, 4).apply {
		// All four elements are non-optional, so both Boolean flags must be present in the input,
		// and the false starting values in deserialize are never returned for a missing key.
		addElement("current", false)
		addElement("payments", false)
		addElement("isAddCardAllowed", false)
		addElement("useBonuses", false)
	}

	/**
	 * Index 1 reuses the companion's list serializer, which keeps the reported child serializers,
	 * reading and writing in step.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PaymentMethodSerializer, PaymentMethodsNetworkModel.elementSerializers[1]!!, BooleanSerializer, BooleanSerializer)

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): PaymentMethodsNetworkModel {
		val compositeDecoder = decoder.beginStructure(descriptor)
		val elementSerializers = PaymentMethodsNetworkModel.elementSerializers
		var current: PaymentMethod? = null
		var payments: List<PaymentMethod>? = null
		var isAddCardAllowed = false
		var useBonuses = false
		var bitMask0 = 0

		loop@ while (true) {
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					current = compositeDecoder.decodeSerializableElement(descriptor, 0, PaymentMethodSerializer, current)
					bitMask0 = bitMask0 or (1 shl index)
				}
				1 -> {
					// The companion slot is typed KSerializer<*>, so the decoded result has to be
					// cast back to List<PaymentMethod> unchecked.
					payments = compositeDecoder.decodeSerializableElement(descriptor, 1, elementSerializers[1]!!, payments) as List<PaymentMethod>
					bitMask0 = bitMask0 or (1 shl index)
				}
				2 -> {
					isAddCardAllowed = compositeDecoder.decodeBooleanElement(descriptor, 2)
					bitMask0 = bitMask0 or (1 shl index)
				}
				3 -> {
					useBonuses = compositeDecoder.decodeBooleanElement(descriptor, 3)
					bitMask0 = bitMask0 or (1 shl index)
				}
				else -> throw UnknownFieldException(index)
			}
		}

		compositeDecoder.endStructure(descriptor)
		// 15 is binary 1111. For example, input without useBonuses leaves the mask at 7 and throws
		// a missing-field exception for that element.
		if (bitMask0 != 15) {
			throwMissingFieldException(bitMask0, 15, descriptor)
		}
		// The !! on current and payments cannot throw after the mask check, because bits 0 and 1
		// are only set right after those are assigned.
		return PaymentMethodsNetworkModel(
			current = current!!,
			payments = payments!!,
			isAddCardAllowed = isAddCardAllowed,
			useBonuses = useBonuses,
		)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: PaymentMethodsNetworkModel) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		compositeEncoder.encodeSerializableElement(descriptor, 0, PaymentMethodSerializer, value.current)
		// The cast is needed for the same reason as in deserialize, and the list's items are
		// written through PaymentMethodSerializer.
		compositeEncoder.encodeSerializableElement(descriptor, 1, PaymentMethodsNetworkModel.elementSerializers[1] as KSerializer<List<PaymentMethod>>, value.payments)
		compositeEncoder.encodeBooleanElement(descriptor, 2, value.isAddCardAllowed)
		compositeEncoder.encodeBooleanElement(descriptor, 3, value.useBonuses)
		compositeEncoder.endStructure(descriptor)
	}
}
