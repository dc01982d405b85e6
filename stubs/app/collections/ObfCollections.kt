// Stand-in for kotlin.collections functions and constants that R8 placed under app.collections
// (q_2/r_2/s_2/z_2/a0_2/f0_2); each hands on to the stdlib.
package app.collections

object q_2 {
    /** firstOrNull(list) */
    @JvmStatic fun <T> K(list: List<T>): T? = list.firstOrNull()

    /** plus(collection, element) */
    @JvmStatic fun <T> W(collection: Collection<T>, element: T): List<T> = collection + element

    /** requireNoNulls(iterable) */
    @JvmStatic fun <T : Any> X(iterable: Iterable<T?>): List<T> = iterable.requireNoNulls().toList()

    /** toList(iterable) */
    @JvmStatic fun <T> i0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** toMutableList(collection) */
    @JvmStatic fun <T> j0(collection: Collection<T>): ArrayList<T> = ArrayList(collection)
}

object r_2 {
    /** listOf(elements) */
    @JvmStatic fun <T> g(elements: Array<out T>): List<T> = listOf(*elements)

    /** listOf(elements), Kotlin callers passing the elements one by one */
    @JvmName("gVararg") fun <T> g(vararg elements: T): List<T> = listOf(*elements)

    /** throwIndexOverflow() */
    @JvmStatic fun l(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object s_2 {
    /** collectionSizeOrDefault(iterable, default) */
    @JvmStatic fun m(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object z_2 {
    /** emptyMap() */
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}

object a0_2 {
    /** emptySet() */
    @JvmField val a: Set<Any?> = emptySet()
}

object f0_2 {
    /** mapOf(pair) */
    @JvmStatic fun <K, V> c(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
