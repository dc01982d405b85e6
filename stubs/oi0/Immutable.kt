// Stand-in for the R8-renamed kotlinx.collections.immutable.ImmutableList (obfuscated oi0.b_2).
package oi0

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
