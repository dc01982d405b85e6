// Stands in for kotlin.collections' addAll(MutableCollection, Iterable) under its R8 name (gf0.w_2.q).
package gf0

object w_2 {
    @JvmStatic fun <T> q(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}
