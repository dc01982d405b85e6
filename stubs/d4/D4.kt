// Stands in for Compose UI text's segment finder (words, graphemes) under its R8 name: r is the
// previous start boundary, s the next end boundary, n the next start and o the previous end; each
// returns -1 when there is none.
@file:JvmName("D4")

package d4

abstract class d_2 {
    abstract fun r(offset: Int): Int
    abstract fun s(offset: Int): Int
    abstract fun n(offset: Int): Int
    abstract fun o(offset: Int): Int
}
