package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/**
 * route has no default, so decoding expects its key.
 */
@Serializable
data class ChangeAddressesNetworkModel(
    val route: List<RoutePointNetworkModel>
) {
    /** Used by ChangeAddressesSerializer: bit n of [seen1] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen1: Int,
        route: List<RoutePointNetworkModel>?,
    ) : this(
        kotlin.run {
            if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, serializer().descriptor)
            route as List<RoutePointNetworkModel>
        },
    )

    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
