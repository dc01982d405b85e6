// Stands in for kotlin's collection helpers (first, last, lastOrNull, lastIndex) under the names the code
// uses for them.
package listutil

object ListElements {
    @JvmStatic fun first(list: List<*>): Any? = list.first()
    @JvmStatic fun last(list: List<*>): Any? = list.last()
    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}

object ListIndexes {
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex
}
