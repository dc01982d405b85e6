// Stands in for kotlin.collections.EmptyList under its R8 name (gf0.z_2; a = the instance).
package gf0

object z_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
