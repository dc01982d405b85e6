@file:JvmName("KJ0Serializers")
// Stand-in for R8-renamed kotlinx.serialization.internal names (obfuscated package kj0): the
// built-in Long and Int serializers, used by the hand-written serializers.
package kj0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Long.serializer() */
object p0_2 {
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}

/** Int.serializer() */
object k0_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}

/** ArrayListSerializer(element): the list serializer of [element]; the Int is the R8 call's unused mask. */
@Suppress("UNUSED_PARAMETER")
fun <T> d_2(element: KSerializer<T>, mask: Int): KSerializer<List<T>> =
    kotlinx.serialization.builtins.ListSerializer(element)
