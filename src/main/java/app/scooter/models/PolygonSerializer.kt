package app.scooter.models

import kotlinx.serialization.KSerializer

/** The generated serializer of [Polygon], under the name the rent-zone serializers use. */
object PolygonSerializer : KSerializer<Polygon> by Polygon.serializer()
