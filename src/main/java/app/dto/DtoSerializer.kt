package app.dto

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [XLocationNetworkModel], under the name its companion hands out. */
object DtoSerializer : KSerializer<XLocationNetworkModel> by XLocationNetworkModel.serializer()
