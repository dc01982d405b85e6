@file:JvmName("Ju")
// Stand-in for an R8-renamed kotlinx.serialization name (obfuscated package ju): b_2.a is the
// builtins' nullable, which wraps a serializer so that it also reads and writes null.
package ju

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object b_2 {
    @JvmStatic
    fun <T : Any> a(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
