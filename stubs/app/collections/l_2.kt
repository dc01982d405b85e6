// Stands in for the Kotlin standard library's array copy (ArraysKt.copyInto) under the R8 name app.collections.l_2.
package app.collections

object l_2 {
    /** Copies [source]'s elements [startIndex] until [endIndex] into [destination] from [destinationOffset]. */
    @JvmStatic
    fun h(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int): IntArray =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
