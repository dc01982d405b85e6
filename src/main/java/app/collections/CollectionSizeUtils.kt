package app.collections

/** Collection helpers; open, as BaseCollection extends it. */
open class CollectionSizeUtils {
    companion object {
        /** The size of [iterable] when it is a collection, else [default] (a guess for presizing). */
        @JvmStatic
        fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
            if (iterable is Collection<*>) iterable.size else default
    }
}
