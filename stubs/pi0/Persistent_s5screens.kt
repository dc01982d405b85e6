@file:JvmName("PI0S5screens")
// Stands in for kotlinx.collections.immutable's builders under their R8 names: pi0.d_2 = PersistentList.Builder,
// h = PersistentList.Builder.build, j = PersistentList.builder, c = PersistentMap.Builder.build (callers reach the
// builders through `import pi0.*`).
package pi0

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap

typealias d_2<E> = PersistentList.Builder<E>

fun <E> PersistentList.Builder<E>.h(): PersistentList<E> = build()

fun <E> PersistentList<E>.j(): PersistentList.Builder<E> = builder()

fun <K, V> PersistentMap.Builder<K, V>.c(): PersistentMap<K, V> = build()
