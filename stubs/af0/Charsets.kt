// Stand-in for af0.a_2: Ktor's CharsetEncoder.encodeToByteArray (io.ktor.utils.io.charsets) under its
// R8 name; R8 dropped the constant fromIndex 0.
package af0

import io.ktor.utils.io.charsets.encodeToByteArray
import java.nio.charset.CharsetEncoder

object a_2 {
    @JvmStatic
    fun c(encoder: CharsetEncoder, input: CharSequence, toIndex: Int): ByteArray = encoder.encodeToByteArray(input, 0, toIndex)
}
