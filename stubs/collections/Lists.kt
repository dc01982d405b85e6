// Stands in for kotlin's listOf(vararg) under the name the code uses for it.
package collections

object Lists {
    @JvmStatic fun <T> of(items: Array<out T>): List<T> = items.asList()
}
