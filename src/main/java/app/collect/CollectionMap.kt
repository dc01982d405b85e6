package app.collect

/**
 * A map that holds at most one value, counting its modifications so that [ValueIterator] can tell when it
 * was changed under an iteration.
 */
class CollectionMap {
    /** The value held, or null when empty. */
    @JvmField
    var value: Any? = null

    private var modCount = 0

    /** Empties the map. */
    fun clear() {
        value = null
        modCount++
    }

    companion object {
        /** The modification count an iterator starts from. */
        @JvmStatic
        fun initialModCount(map: CollectionMap): Int = map.modCount

        /** The modification count now. */
        @JvmStatic
        fun currentModCount(map: CollectionMap): Int = map.modCount

        /** The modification count as an error message reports it. */
        @JvmStatic
        fun modCountForMessage(map: CollectionMap): Int = map.modCount
    }
}
