@file:JvmName("PI0")
// Stand-in for R8-renamed kotlinx.collections.immutable names (obfuscated package pi0): the empty
// persistent vector (pi0.g_2.b), and PersistentList's addAll under the R8 name i.
package pi0

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.PersistentMap

/** PersistentList.addAll(elements) */
fun <E> PersistentList<E>.i(elements: Collection<E>): PersistentList<E> = addAll(elements)

object g_2 {
    /** The empty persistent list. */
    @JvmField
    val b: PersistentList<Nothing> = persistentListOf()
}

// Stands in for kotlinx.collections.immutable's builders under their R8 names:
// h = PersistentList.Builder.build, j = PersistentList.builder, c = PersistentMap.Builder.build (callers reach the
// builders through `import pi0.*`).

fun <E> PersistentList.Builder<E>.h(): PersistentList<E> = build()

fun <E> PersistentList<E>.j(): PersistentList.Builder<E> = builder()

fun <K, V> PersistentMap.Builder<K, V>.c(): PersistentMap<K, V> = build()
