// Stands in for kotlin.collections' listOf(vararg) under the name the code uses for it.
package app.collections

object CollectionUtils {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
