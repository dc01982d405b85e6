// Stand-in for the map-copy helper R8 placed in app.collections: a mutable copy keeping the order.
package app.collections

object MapUtils {
    @JvmStatic
    fun copyOf(map: Map<*, *>): LinkedHashMap<Any?, Any?> = LinkedHashMap(map)
}
