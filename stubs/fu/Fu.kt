// Stand-ins for fu.c_2 and fu.d_2, R8's names for the Huawei security kit's hex and log utilities, which no
// registry serves: c_2.b decodes a hex string to bytes; d_2.a/b log an error/info line through android.util.Log.
package fu

object c_2 {
    /** The bytes [hex] spells (two hex digits a byte); an odd or non-hex string gives an empty array. */
    @JvmStatic
    fun b(hex: String): ByteArray {
        if (hex.length % 2 != 0) return ByteArray(0)
        return try {
            ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }
        } catch (e: NumberFormatException) {
            ByteArray(0)
        }
    }
}

object d_2 {
    @JvmStatic
    fun a(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }

    @JvmStatic
    fun b(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }
}
