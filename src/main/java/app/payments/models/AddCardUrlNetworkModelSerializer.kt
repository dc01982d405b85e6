package app.payments.models

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [AddCardUrlNetworkModel], under the name its companion hands out. */
internal object AddCardUrlNetworkModelSerializer : KSerializer<AddCardUrlNetworkModel> by AddCardUrlNetworkModel.serializer()
