package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/**
 * A route entry. Both number and points are required when decoding.
 */
@Serializable
data class RouteItemNetworkModel(
    val number : Int,
    val points : List<PointNetworkModel>
) {
    /** Used by RouteItemNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        number: Int?,
        points: List<PointNetworkModel>?,
    ) : this(
        kotlin.run {
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, serializer().descriptor)
            number as Int
        },
        points as List<PointNetworkModel>,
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
