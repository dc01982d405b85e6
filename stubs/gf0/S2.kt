// Stand-in for kotlin.collections' collectionSizeOrDefault under its R8 name (gf0.s_2.m).
package gf0

object s_2 {
    /** The size of a collection, or [default] for any other iterable. */
    @JvmStatic
    fun m(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
