package geo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Position of an intercity city or departure point; both coordinates are required.
 */
@Serializable
data class GeoPosition(val lat: Double, val lon: Double)

/** The generated serializer of [GeoPosition], under the name the intercity serializers use. */
object GeoPositionSerializer : KSerializer<GeoPosition> by GeoPosition.serializer()
