package app.model6

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [DriversPositionsRequestNetworkModel], under the name its companion hands out. */
object DriversPositionsRequestNetworkModelSerializer : KSerializer<DriversPositionsRequestNetworkModel> by DriversPositionsRequestNetworkModel.serializer()
