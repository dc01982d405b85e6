// Stand-in for the R8-renamed kotlinx.collections.immutable.ImmutableList (obfuscated oi0.b_2).
package oi0

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>

// Stands in for kotlinx.collections.immutable's PersistentMap (oi0.e_2), its Builder (oi0.d_2) and
// PersistentCollection.Builder (oi0.c_2) under their R8 names.
typealias e_2<K, V> = kotlinx.collections.immutable.PersistentMap<K, V>
typealias d_2<K, V> = kotlinx.collections.immutable.PersistentMap.Builder<K, V>
typealias c_2<E> = kotlinx.collections.immutable.PersistentCollection.Builder<E>
