package app.payments.models

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [EditZalveTixMemberNameNetworkModel], under the name its companion hands out. */
internal object EditZalveTixMemberNameNetworkModelSerializer : KSerializer<EditZalveTixMemberNameNetworkModel> by EditZalveTixMemberNameNetworkModel.serializer()
