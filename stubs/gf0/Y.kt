// Stand-in for gf0.y: kotlin.collections.EmptyList, whose INSTANCE R8 names a; hands on to emptyList().
package gf0

object y {
    @JvmField
    val a: List<Nothing> = emptyList()
}
