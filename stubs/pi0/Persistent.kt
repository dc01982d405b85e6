@file:JvmName("PI0")
// Stand-in for R8-renamed kotlinx.collections.immutable names (obfuscated package pi0): PersistentList,
// and the empty persistent vector (pi0.g_2.b) with its addAll under the R8 name i.
package pi0

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

typealias a_2<E> = PersistentList<E>

/** PersistentList.addAll(elements) */
fun <E> PersistentList<E>.i(elements: Collection<E>): PersistentList<E> = addAll(elements)

object g_2 {
    /** The empty persistent list. */
    @JvmField
    val b: PersistentList<Nothing> = persistentListOf()
}
