package app.payments.models

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [AddZalveTixMemberNetworkModel], under the name its companion hands out. */
internal object AddZalveTixMemberNetworkModelSerializer : KSerializer<AddZalveTixMemberNetworkModel> by AddZalveTixMemberNetworkModel.serializer()
