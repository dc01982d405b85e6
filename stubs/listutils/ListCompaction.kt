// Stands in for kotlin-reflect's compact list helper: an empty, single or copied list.
package listutils

object ListCompaction {
    @JvmStatic
    fun compact(list: ArrayList<Any?>): List<Any?> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> ArrayList(list)
    }
}
