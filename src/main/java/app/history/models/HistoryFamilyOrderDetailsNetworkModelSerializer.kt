/*
 * Converts HistoryFamilyOrderDetailsNetworkModel to and from a twelve-element structure. It nests
 * a HistoryFamilyOrderCost under cost, an OrderAddressNetworkModel under submission and a list of
 * them under route. deserialize reads elements in whatever order the format gives, tracks the
 * indices that arrived in a bit mask and passes that mask with the values to the model's
 * constructor. serialize writes all twelve elements in index order. Nested values go to their own
 * serializers, so HistoryFamilyOrderCostSerializer's seven-key check applies inside cost.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import app.order.network.OrderAddressNetworkModel
import app.order.network.OrderAddressNetworkModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object HistoryFamilyOrderDetailsNetworkModelSerializer : GeneratedSerializer<HistoryFamilyOrderDetailsNetworkModel> {
	/**
	 * The position of each addElement call is the element index used by every when branch and
	 * encode call below, so inserting a name shifts all of them. All twelve elements are
	 * non-optional.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.region.library.data.repositories.history.models.HistoryFamilyOrderDetailsNetworkModel",
			this,
			12
		).apply {
			addElement("id", false)
			addElement("memberName", false)
			addElement("time", false)
			addElement("distance", false)
			addElement("travelTime", false)
			addElement("pricePerTrip", false)
			addElement("cost", false)
			addElement("isCanceled", false)
			addElement("submission", false)
			addElement("route", false)
			addElement("fiscalReceiptUrl", false)
			addElement("receiptId", false)
		}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): HistoryFamilyOrderDetailsNetworkModel {
		val output = decoder.beginStructure(descriptor)
		// Index 9 of this companion array supplies the route list serializer for decoding,
		// encoding and childSerializers().
		val childSerializers = HistoryFamilyOrderDetailsNetworkModel.childSerializers

		var id: String? = null
		var memberName: String? = null
		var time: String? = null
		var distance: Long? = null
		var travelTime: Long? = null
		var pricePerTrip: Long? = null
		var cost: HistoryFamilyOrderCost? = null
		// When a key never arrives, isCanceled stays false and the other fields stay null. The
		// seen mask is the only record of which values were actually read.
		var isCanceled = false
		var submission: OrderAddressNetworkModel? = null
		var route: List<OrderAddressNetworkModel>? = null
		var fiscalReceiptUrl: String? = null
		var receiptId: String? = null
		// Bit n stands for element index n, so with all twelve keys present seen is 4095 (bits 0
		// through 11).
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
					memberName = output.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}

				2 -> {
					time = output.decodeStringElement(descriptor, 2)
					seen = seen or 4
				}

				3 -> {
					distance = output.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), distance)
					seen = seen or 8
				}

				4 -> {
					travelTime = output.decodeNullableSerializableElement(descriptor, 4, Long.serializer(), travelTime)
					seen = seen or 16
				}

				5 -> {
					pricePerTrip = output.decodeNullableSerializableElement(descriptor, 5, Long.serializer(), pricePerTrip)
					seen = seen or 32
				}

				// The nested cost object is read by HistoryFamilyOrderCostSerializer, whose
				// constructor throws if any of its own seven keys is missing. The exception
				// propagates out of this decode.
				6 -> {
					cost =
						output.decodeSerializableElement(
							descriptor,
							6,
							HistoryFamilyOrderCostSerializer,
							cost
						)
					seen = seen or 64
				}

				7 -> {
					isCanceled = output.decodeBooleanElement(descriptor, 7)
					seen = seen or 128
				}

				8 -> {
					submission =
						output.decodeSerializableElement(
							descriptor,
							8,
							OrderAddressNetworkModelSerializer,
							submission
						)
					seen = seen or 256
				}

				// The companion array entry is typed KSerializer<*>, so the result is cast back to
				// List<OrderAddressNetworkModel>?.
				9 -> {
					route =
						output.decodeSerializableElement(
							descriptor,
							9,
							childSerializers[9],
							route
						) as List<OrderAddressNetworkModel>?
					seen = seen or 512
				}

				10 -> {
					// fiscalReceiptUrl and receiptId accept an explicit null, which still sets
					// their bits, 1024 and 2048.
					fiscalReceiptUrl = output.decodeNullableSerializableElement(descriptor, 10, String.serializer(), fiscalReceiptUrl)
					seen = seen or 1024
				}

				11 -> {
					receiptId = output.decodeNullableSerializableElement(descriptor, 11, String.serializer(), receiptId)
					seen = seen or 2048
				}

				else -> throw UnknownFieldException(index)
			}
		}

		output.endStructure(descriptor)

		// The constructor receives seen first and then the values in element order. Absent keys
		// reach it as null or false with their bits clear.
		return HistoryFamilyOrderDetailsNetworkModel(
			seen,
			id,
			memberName,
			time,
			distance,
			travelTime,
			pricePerTrip,
			cost,
			isCanceled,
			submission,
			route,
			fiscalReceiptUrl,
			receiptId
		)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: HistoryFamilyOrderDetailsNetworkModel) {
		val descriptor = descriptor
		val output: CompositeEncoder = encoder.beginStructure(descriptor)

		// Every element is written on each call, in index order. The nullable ones use
		// encodeNullableSerializableElement with the Long or String serializer, so a null is
		// passed to the format rather than skipped here.
		output.encodeStringElement(descriptor, 0, value.id)
		output.encodeStringElement(descriptor, 1, value.memberName)
		output.encodeStringElement(descriptor, 2, value.time)
		output.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), value.distance)
		output.encodeNullableSerializableElement(descriptor, 4, Long.serializer(), value.travelTime)
		output.encodeNullableSerializableElement(descriptor, 5, Long.serializer(), value.pricePerTrip)
		// cost and submission are written through the same serializers used to read them, which
		// keeps the nested shapes symmetric.
		output.encodeSerializableElement(descriptor, 6, HistoryFamilyOrderCostSerializer, value.cost)
		output.encodeBooleanElement(descriptor, 7, value.isCanceled)
		output.encodeSerializableElement(descriptor, 8, OrderAddressNetworkModelSerializer, value.submission)
		// This cast holds only while index 9 of the companion array is the List<OrderAddressNetworkModel>
		// serializer.
		output.encodeSerializableElement(
			descriptor,
			9,
			HistoryFamilyOrderDetailsNetworkModel.childSerializers[9] as KSerializer<List<OrderAddressNetworkModel>>,
			value.route
		)
		output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.fiscalReceiptUrl)
		output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.receiptId)
		output.endStructure(descriptor)
	}

	/**
	 * This array must stay aligned with the addElement order, because the descriptor takes its
	 * element descriptors from it. Index 9 reuses the companion's list serializer.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val childSerializers = HistoryFamilyOrderDetailsNetworkModel.childSerializers

		return arrayOf<KSerializer<*>>(
			String.serializer(),
			String.serializer(),
			String.serializer(),
			Long.serializer().nullable,
			Long.serializer().nullable,
			Long.serializer().nullable,
			HistoryFamilyOrderCostSerializer,
			Boolean.serializer(),
			OrderAddressNetworkModelSerializer,
			childSerializers[9],
			String.serializer().nullable,
			String.serializer().nullable
		)
	}
}
