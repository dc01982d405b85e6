package app.model6

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [DriverPositionInfo], under the name its companion hands out. */
object DriverPositionInfoSerializer : KSerializer<DriverPositionInfo> by DriverPositionInfo.serializer()
