package app.scooter.models

import kotlinx.serialization.KSerializer

/** The generated serializer of [RentZones], under the name element "zones" of a rent-zones answer uses. */
object RentZonesNetworkModelSerializer : KSerializer<RentZones> by RentZones.serializer()
