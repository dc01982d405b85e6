// Stands in for AndroidX collection types under the names the code uses for them (SimpleArrayMap,
// LongSparseArray), plus the small list and hash holders built beside them.
package containers

typealias ArrayBackedMap = androidx.collection.SimpleArrayMap<Any?, Any?>

typealias CompactArray = androidx.collection.LongSparseArray<Any?>

typealias HashedMap = java.util.HashMap<Any?, Any?>

/** A list that starts from an optional first element. */
class CompactList(first: Any?) : ArrayList<Any?>() {
    init {
        if (first != null) add(first)
    }
}

object HashedMaps {
    /** The empty control group of a hash map that holds nothing yet. */
    @JvmField val emptyGroup = longArrayOf(-0x7f7f7f7f7f7f7f80L, -1L)
}
