// Stands in for Compose's Offset under an R8 name: two floats packed in one Long (x high, y low).
package app.geometry

@JvmInline
value class PackedOffset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
}
