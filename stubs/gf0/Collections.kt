// Stand-in for the kotlin.collections top-level functions that R8 merged into gf0.q_2 (CollectionsKt),
// gf0.r_2 (listOf/lastIndex) and gf0.l_2 (ArraysKt); each hands on to the stdlib function.
package gf0

object q_2 {
    /** first(list) */
    @JvmStatic fun <T> I(list: List<T>): T = list.first()

    /** firstOrNull(list) */
    @JvmStatic fun <T> K(list: List<T>): T? = list.firstOrNull()

    /** getOrNull(list, index) */
    @JvmStatic fun <T> L(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** getOrNull(list, index) */
    @JvmStatic fun <T> L(list: List<T>, index: Int): T? = list.getOrNull(index)

    /** last(list) */
    @JvmStatic fun <T> Q(list: List<T>): T = list.last()

    /** lastOrNull(list) */
    @JvmStatic fun <T> R(list: List<T>): T? = list.lastOrNull()

    /** single(list) */
    @JvmStatic fun <T> Z(list: List<T>): T = list.single()

    /** singleOrNull(iterable) */
    @JvmStatic fun <T> a0(iterable: Iterable<T>): T? = iterable.singleOrNull()

    /** slice(list, indices) */
    @JvmStatic fun <T> c0(list: List<T>, indices: IntRange): List<T> = list.slice(indices)

    /** toList(iterable) */
    @JvmStatic fun <T> i0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** toMutableList(collection) */
    @JvmStatic fun <T> j0(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    /** zip(iterable, other) */
    @JvmStatic fun <T, R> o0(iterable: Iterable<T>, other: Iterable<R>): List<Pair<T, R>> = iterable.zip(other)
}

object r_2 {
    /** lastIndex(list) */
    @JvmStatic fun f(list: List<*>): Int = list.lastIndex

    /** listOf(elements) */
    @JvmStatic fun <T> g(elements: Array<out T>): List<T> = listOf(*elements)
}

object l_2 {
    /** singleOrNull(array) */
    @JvmStatic fun <T> J(array: Array<out T>): T? = array.singleOrNull()

    /** asList(array) */
    @JvmStatic fun <T> c(array: Array<out T>): List<T> = array.asList()

    /** copyOfRange(array, from, to) */
    @JvmStatic fun m(from: Int, to: Int, array: ByteArray): ByteArray = array.copyOfRange(from, to)
}
