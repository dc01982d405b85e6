package app.model6

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [DriversPathNetworkModel], under the name its companion hands out. */
object DriversPathNetworkModelSerializer : KSerializer<DriversPathNetworkModel> by DriversPathNetworkModel.serializer()
