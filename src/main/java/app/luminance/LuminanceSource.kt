/*
 * Carries three ints used in two ways: range and code act as binary range-decoder state with
 * adaptive probabilities, and in mode 3 they act as width and height for a text rendering.
 * decodeBit needs normalize, which subclasses supply, before every probability read. decodeTree
 * chains decodeBit calls into a multi-bit value. Subclasses also supply getRow and getBytes;
 * toString reads rows only in mode 3.
 */
package app.luminance

import androidx.compose.runtime.c_2
import app.composition.Modifier
import app.selection.SelectionInfo
import java.io.IOException
import version.RangeState
import androidx.compose.runtime.SlotWriter

abstract class LuminanceSource {

    /**
     * 2 makes toString print the class name, 3 draws the rows, and other values fall back to
     * Object's toString.
     */
    @JvmField
    var mode = 0

    @JvmField
    var code = 0

    @JvmField
    var range: Int = 0

    constructor() {
        mode = 0
        range = 0
        code = 0
    }

    /**
     * For example, a call with one argument of 5 gives range 5, code 0 and mode 2.
     */
    constructor(rangeValue: Int = 0, codeValue: Int = 0) : this(rangeValue, codeValue, 2, 0)

    constructor(rangeValue: Int, codeValue: Int, modeValue: Int, marker: Byte) {
        mode = modeValue
        range = rangeValue
        code = codeValue
    }

    companion object {
        @JvmStatic
        fun rangeOf(source: LuminanceSource): RangeState = RangeState(source.range + source.code, 1, 1, 0)

        @JvmStatic
        fun createDefault() = RangeState(0, 1, 1, 0)

        @JvmStatic
        fun initProbs(probs: ShortArray) = probs.fill(1024)
    }

    @Throws(IOException::class)
    fun decodeBit(probs: ShortArray, index: Int): Int {
        normalize()
        val p = probs[index].toInt()
        // bound is the p/2048 share of range; range 0x10000000 with p 1024 gives 0x08000000.
        val bound = (range ushr 11) * p
        // Unsigned comparison of code against bound
        return if (code xor Int.MIN_VALUE < (bound xor Int.MIN_VALUE)) {
            range = bound
            probs[index] = (p + ((2048 - p) ushr 5)).toShort()
            0
        } else {
            range -= bound
            code -= bound
            probs[index] = (p - (p ushr 5)).toShort()
            1
        }
    }

    @Throws(IOException::class)
    fun decodeTree(probs: ShortArray): Int {
        // m is both the tree node index and the collected bits. For size 8, three bits leave m in
        // 8..15 and the result is 0..7. Size must be a power of two of at least 2.
        var m = 1
        do {
            m = (m shl 1) or decodeBit(probs, m)
        } while (m < probs.size)
        return m - probs.size
    }

    @Throws(IOException::class)
    abstract fun normalize()

    abstract fun compose(
        info: SelectionInfo,
        composer: c_2?,
        changed: SlotWriter,
        modifier: Modifier,
    )

    abstract fun getRow(y: Int, row: ByteArray): ByteArray

    abstract fun getBytes(): ByteArray

    /**
     * Without an override, rotate90 throws.
     */
    open fun isRotateSupported(): Boolean = false

    open fun rotate90(): LuminanceSource = throw UnsupportedOperationException(
        "This luminance source does not support rotation by 90 degrees."
    )

    override fun toString(): String {
        when (mode) {
            2 -> return this::class.simpleName ?: ""
            3 -> {
                // Rows reuse one buffer. Pixels 0-63 give '#', 64-127 '+', 128-191 '.', and the
                // rest ' ', so 100 becomes '+'; the capacity leaves room for each newline.
                val width: Int = range
                val height = code
                var rowBuffer = ByteArray(width)
                val result = StringBuilder(height * (width + 1))
                for (y in 0 until height) {
                    rowBuffer = getRow(y, rowBuffer)
                    for (x in 0 until width) {
                        val pixel = (rowBuffer[x].toInt() and 0xFF)
                        val char = when {
                            pixel < 64 -> '#'
                            pixel < 128 -> '+'
                            pixel < 192 -> '.'
                            else -> ' '
                        }
                        result.append(char)
                    }
                    result.append('\n')
                }
                return result.toString()
            }
        }
        return super.toString()
    }
}
