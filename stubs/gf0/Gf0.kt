// Stand-in for an R8-renamed Kotlin standard-library name (package gf0 = kotlin.collections):
// e0_2.n(map) is toMutableMap.
@file:JvmName("Gf0")
package gf0

object e0_2 {
    @JvmStatic fun <K, V> n(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}
