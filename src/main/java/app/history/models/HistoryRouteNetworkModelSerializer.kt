/*
 * Converts HistoryRouteNetworkModel to and from a structure with one element, points. That list is
 * decoded and encoded through ListSerializer(HistoryRoutePointSerializer), taken from the model's
 * companion array. deserialize passes a one-bit mask to the model's constructor, which rejects
 * input that lacks points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object HistoryRouteNetworkModelSerializer : GeneratedSerializer<HistoryRouteNetworkModel> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"com.region.library.data.repositories.history.models.HistoryRouteNetworkModel",
			this,
			1
		).apply {
			addElement("points", false)
		}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): HistoryRouteNetworkModel {
		val output = decoder.beginStructure(descriptor)
		val childSerializers = HistoryRouteNetworkModel.childSerializers

		var points: List<HistoryRoutePoint>? = null
		var seen = 0

		var flag = true

		while (flag) {
			val index = output.decodeElementIndex(descriptor)

			when (index) {
				-1 -> flag = false

				0 -> {
					// With a single element, setting seen to 1 has the same effect as OR-ing in
					// bit 0, and bit 0 is exactly what the constructor's mask check needs.
					points = output.decodeSerializableElement(descriptor, 0, childSerializers[0], points) as List<HistoryRoutePoint>?
					seen = 1
				}

				else -> throw UnknownFieldException(index)
			}
		}

		output.endStructure(descriptor)

		return HistoryRouteNetworkModel(seen, points)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: HistoryRouteNetworkModel) {
		val descriptor = descriptor
		val output: CompositeEncoder = encoder.beginStructure(descriptor)

		// The companion entry is stored as KSerializer<*>, so this cast restores the list type.
		output.encodeSerializableElement(
			descriptor,
			0,
			HistoryRouteNetworkModel.childSerializers[0] as KSerializer<List<HistoryRoutePoint>>,
			value.points
		)
		output.endStructure(descriptor)
	}

	/**
	 * The descriptor derives its one element descriptor from this entry, which is the same list
	 * serializer used for decoding.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf<KSerializer<*>>(HistoryRouteNetworkModel.childSerializers[0])
	}
}
