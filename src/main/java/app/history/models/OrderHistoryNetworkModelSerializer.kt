/*
 * Converts OrderHistoryNetworkModel to and from a nine-element structure. Its only nested values
 * are the submission address and the route list of addresses. OrderAddressNetworkModelSerializer
 * handles submission, and the list serializer at index 7 of the model's companion array handles
 * route. deserialize gathers values in whatever order the format reports them, ORs one bit per
 * element into seen, and passes the mask with the values to the model's constructor. serialize
 * writes every element in index order, all through non-nullable encode calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import app.order.network.OrderAddressNetworkModel
import app.order.network.OrderAddressNetworkModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OrderHistoryNetworkModelSerializer : GeneratedSerializer<OrderHistoryNetworkModel> {
	/**
	 * Element indices follow the addElement order, from id at 0 to xLocation at 8. Every when
	 * branch, encode call and childSerializers() entry is keyed to these indices, and all nine
	 * elements are non-optional.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.region.library.data.repositories.history.models.OrderHistoryNetworkModel",
			this,
			9
		).apply {
			addElement("id", false)
			addElement("time", false)
			addElement("offset", false)
			addElement("isCanceled", false)
			addElement("amount", false)
			addElement("currencyCode", false)
			addElement("submission", false)
			addElement("route", false)
			addElement("xLocation", false)
		}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): OrderHistoryNetworkModel {
		val output = decoder.beginStructure(descriptor)
		val childSerializers = OrderHistoryNetworkModel.childSerializers

		var id: String? = null
		var time: String? = null
		var offset: String? = null
		var isCanceled = false
		// false, 0 and null are placeholders, and only seen shows which values were really read.
		// With all nine keys present, seen is 511.
		var amount = 0L
		var currencyCode: String? = null
		var submission: OrderAddressNetworkModel? = null
		var route: List<OrderAddressNetworkModel>? = null
		var xLocation: String? = null
		var seen = 0

		var flag = true

		while (flag) {
			val index = output.decodeElementIndex(descriptor)

			when (index) {
				-1 -> flag = false

				0 -> {
					id = output.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}

				1 -> {
					time = output.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}

				2 -> {
					offset = output.decodeStringElement(descriptor, 2)
					seen = seen or 4
				}

				3 -> {
					isCanceled = output.decodeBooleanElement(descriptor, 3)
					seen = seen or 8
				}

				4 -> {
					amount = output.decodeLongElement(descriptor, 4)
					seen = seen or 16
				}

				5 -> {
					currencyCode = output.decodeStringElement(descriptor, 5)
					seen = seen or 32
				}

				6 -> {
					submission =
						output.decodeSerializableElement(
							descriptor,
							6,
							OrderAddressNetworkModelSerializer,
							submission
						)
					seen = seen or 64
				}

				// The companion entry is typed KSerializer<*>, hence the cast back to the address
				// list type.
				7 -> {
					route =
						output.decodeSerializableElement(
							descriptor,
							7,
							childSerializers[7],
							route
						) as List<OrderAddressNetworkModel>?
					seen = seen or 128
				}

				8 -> {
					xLocation = output.decodeStringElement(descriptor, 8)
					seen = seen or 256
				}

				else -> throw UnknownFieldException(index)
			}
		}

		output.endStructure(descriptor)

		// seen comes first, then the values in element order. Absent string or object fields reach
		// the constructor as null, with their bits clear.
		return OrderHistoryNetworkModel(
			seen,
			id,
			time,
			offset,
			isCanceled,
			amount,
			currencyCode,
			submission,
			route,
			xLocation
		)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: OrderHistoryNetworkModel) {
		val descriptor = descriptor
		val output: CompositeEncoder = encoder.beginStructure(descriptor)
		// The route element is encoded with index 7 of this array, the same list serializer used
		// when decoding, so route round-trips symmetrically.
		val childSerializers = OrderHistoryNetworkModel.childSerializers

		output.encodeStringElement(descriptor, 0, value.id)
		output.encodeStringElement(descriptor, 1, value.time)
		output.encodeStringElement(descriptor, 2, value.offset)
		output.encodeBooleanElement(descriptor, 3, value.isCanceled)
		output.encodeLongElement(descriptor, 4, value.amount)
		output.encodeStringElement(descriptor, 5, value.currencyCode)
		output.encodeSerializableElement(descriptor, 6, OrderAddressNetworkModelSerializer, value.submission)
		output.encodeSerializableElement(
			descriptor,
			7,
			childSerializers[7] as KSerializer<List<OrderAddressNetworkModel>>,
			value.route
		)
		output.encodeStringElement(descriptor, 8, value.xLocation)
		output.endStructure(descriptor)
	}

	/**
	 * The plugin descriptor takes its element descriptors from this array, so its nine entries
	 * must follow the addElement order.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val childSerializers = OrderHistoryNetworkModel.childSerializers

		return arrayOf<KSerializer<*>>(
			String.serializer(),
			String.serializer(),
			String.serializer(),
			Boolean.serializer(),
			Long.serializer(),
			String.serializer(),
			OrderAddressNetworkModelSerializer,
			childSerializers[7],
			String.serializer()
		)
	}
}
