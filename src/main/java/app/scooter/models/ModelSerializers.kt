package app.scooter.models

import kotlinx.serialization.KSerializer

/** The generated serializer of [Polygon], under the name the rent-zone serializers use. */
object PolygonSerializer : KSerializer<Polygon> by Polygon.serializer()

/** The generated serializer of [BookingNetworkModel], under the name the sessions model uses. */
object BookingSerializer : KSerializer<BookingNetworkModel> by BookingNetworkModel.serializer()

/** The generated serializer of [RentZones] (element "zones" of a rent-zones answer). */
object RentZonesNetworkModelSerializer : KSerializer<RentZones> by RentZones.serializer()
