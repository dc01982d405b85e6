// Stands in for the HMS SDK's Base64 helper: decodes with android.util.Base64 flags.
package encoding

object Base64Codec {
    @JvmStatic
    fun decode(flags: Int, text: String): ByteArray = android.util.Base64.decode(text, flags)
}

/** Stands in for the SDK's outlined message builder: a StringBuilder that starts with [prefix]. */
object MessageText {
    @JvmStatic
    fun start(prefix: String): StringBuilder = StringBuilder(prefix)
}
