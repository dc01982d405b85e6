/*
 * Small stateless helpers: a factory for an empty io.ktor buffer, a check for a named file in a
 * fixed set of system directories, and an upper-case hex encoder.
 */
package app.ui4

import io.ktor.utils.io.d0_2
import java.io.File

object SystemUtils {
    fun newEmptyBuffer(): d0_2 {
        return d0_2(false)
    }
    fun hasBinaryInPaths(name: String?): Boolean {
        // The list is split on ':' and each directory is joined with name through File.separator.
        // The function returns true at the first path that exists and false if none does. A null
        // name is formatted as "null".
        return "/sbin:/vendor/bin:/system/sbin:/system/bin:/system/xbin:/system/bin/.ext:/system/sd/xbin:/system/usr/we-need-root:/cache:/data:/dev:/system/vendor/bin:/vendor/xbin:/system/vendor/xbin:/product/bin:/product/xbin:/data/local/tmp:/data/local/bin:/data/local/xbin:/data/local:/system/bin/failsafe"
            .split(":")
            .any { File("$it${File.separator}$name").exists() }
    }
    fun toHexString(byteArray: ByteArray): String {
        return buildString(byteArray.size * 2) {
            for (byte in byteArray) {
                // Upper-case hex digits: 0-9 -> '0'..'9' (+48), 10-15 -> 'A'..'F' (+55)
                val high = byte.toUByte().toInt() shr 4 and 0x0f
                append((if (high >= 10) high + 55 else high + 48).toChar())
                // Masking with 0x0f drops the sign extension of negative bytes. For example, byte
                // -1 gives low 15 ('F'), and the whole byte encodes as "FF".
                val low = byte.toInt() and 0x0f
                append((if (low >= 10) low + 55 else low + 48).toChar())
            }
        }
    }
}
