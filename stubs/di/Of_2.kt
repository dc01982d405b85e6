// Stands in for Compose geometry's Size.center (R8 name di.of_2.d) on a packed Size: the packed Offset of
// half the width and half the height.
package di

object of_2 {
    @JvmStatic fun d(packedSize: Long): Long {
        val x = Float.fromBits((packedSize ushr 32).toInt()) / 2f
        val y = Float.fromBits(packedSize.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
