package app.collections

object CollectionSizeUtils {
    /** The size of [iterable] when it is a collection, else [default] (a guess for presizing). */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
