// Stand-in for protobuf-lite's ByteString as MLKit's bundled copy names it (w_2), which the real AAR keeps
// under its own obfuscated names: an immutable run of bytes with its size (g) and the byte at an index (c).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled

class w_2(private val bytes: ByteArray) {
    /** size */
    fun g(): Int = bytes.size

    /** byteAt */
    fun c(index: Int): Byte = bytes[index]

    companion object {
        /** EMPTY */
        @JvmField
        val b = w_2(ByteArray(0))
    }
}
