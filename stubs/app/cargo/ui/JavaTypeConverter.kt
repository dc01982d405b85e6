// Stand-in for kotlinx.serialization's nullable wrapper (BuiltinSerializersKt.nullable) under a
// readable app name: both members wrap a serializer so that it also reads and writes null.
package app.cargo.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object JavaTypeConverter {
    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toNullable(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
