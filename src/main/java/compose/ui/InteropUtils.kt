package compose.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Shared string, hash and remember helpers. */
object InteropUtils {
    /** [prefix] followed by [value], e.g. ("cityPolygon_", 2) gives "cityPolygon_2". */
    @JvmStatic
    fun concatWithInt(value: Int, prefix: String): String = prefix + value

    /** "index: 3, size: 2" from (3, "index: ", 2, ", size: "). */
    @JvmStatic
    fun concatIntsWithStrings(first: Int, firstPrefix: String, second: Int, secondPrefix: String): String =
        firstPrefix + first + secondPrefix + second

    /** One step of a data class hash: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun hashLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hashList(list: List<*>, hash: Int, multiplier: Int): Int = (hash + list.hashCode()) * multiplier

    /** A new interaction source, stored in the composer's current remembered slot. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also(composer::updateRememberedValue)

    /** Copies [length] bytes of [src] from [offset] into [chunk] after its written ones. */
    @JvmStatic
    fun writeFully(chunk: app.io.buffer.Chunk, src: ByteArray, offset: Int, length: Int) = chunk.writeFully(src, offset, length)
}
