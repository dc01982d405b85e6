@file:JvmName("RI0")
// Stands in for kotlinx.collections.immutable's PersistentOrderedMap (ri0.c_2; d = the empty map) and its builder
// (ri0.d_2) under their R8 names; hands on to persistentMapOf, which keeps insertion order.
package ri0

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

class c_2<K, V>(private val map: PersistentMap<K, V>) : PersistentMap<K, V> by map {
    companion object {
        @JvmField val d: c_2<Any?, Any?> = c_2(persistentMapOf())
    }
}

fun <K, V> d_2(map: c_2<K, V>): PersistentMap.Builder<K, V> = map.builder()
