// Stands in for kotlin.collections.EmptyMap under its R8 name (gf0.z_2; a = the instance): the empty alignment lines
// of a layout and the empty headers of a request.
package gf0

object z_2 {
    @JvmField val a: Map<Nothing, Nothing> = emptyMap()
}
