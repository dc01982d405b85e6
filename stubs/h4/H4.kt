// Stands in for Compose UI text's precondition helper under its R8 name.
@file:JvmName("H4")

package h4

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
