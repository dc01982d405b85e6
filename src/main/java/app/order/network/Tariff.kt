package app.order.network

import kotlinx.serialization.Serializable

/**
 * Neither id nor options has a default, so both keys are required.
 * Both fields are required and non-null; options may still be empty.
 */
@Serializable
data class Tariff(
    val id: String,
    val options: List<String>
) {
    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers`: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
