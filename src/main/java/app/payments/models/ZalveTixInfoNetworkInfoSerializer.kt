package app.payments.models

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [ZalveTixInfoNetworkInfo], under the name its companion hands out. */
object ZalveTixInfoNetworkInfoSerializer : KSerializer<ZalveTixInfoNetworkInfo> by ZalveTixInfoNetworkInfo.serializer()
