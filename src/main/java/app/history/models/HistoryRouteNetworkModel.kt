/*
 * Holds a route as a list of HistoryRoutePoint values. Its serializer can build it only after the
 * points key was read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = HistoryRouteNetworkModelSerializer::class)
data class HistoryRouteNetworkModel(
	@SerialName("points") val points: List<HistoryRoutePoint>,
) {
	// Used by the serializer: fails unless every required field was decoded
	internal constructor(seen: Int, points: List<HistoryRoutePoint>?) : this(
		points.also {
			// The check sits inside `also`, so it runs before `!!`. A missing points key therefore
			// ends in a missing-field error rather than a null-pointer failure.
			if (1 != (seen and 1)) {
				throwMissingFieldException(seen, 1, HistoryRouteNetworkModelSerializer.descriptor)
			}
		}!!
	)

	companion object {
		// HistoryRouteNetworkModelSerializer shares this single list serializer for decoding,
		// encoding and its descriptor.
		val childSerializers: Array<KSerializer<*>> =
			arrayOf(ListSerializer(HistoryRoutePointSerializer))
	}
}
