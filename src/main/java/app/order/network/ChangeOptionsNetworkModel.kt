/*
 * Holds a list of option strings and exposes its serializer's element serializers, by index.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class ChangeOptionsNetworkModel(
    val options: List<String>
) {
    /**
     * The getter rebuilds the array on each access, and the cast throws ClassCastException if
     * serializer() is not a GeneratedSerializer.
     */
    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers`: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
