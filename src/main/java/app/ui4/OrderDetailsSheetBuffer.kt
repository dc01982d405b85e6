/*
 * Shows an order-details bottom sheet and supplies byte-copying and unsigned-decimal parsing
 * helpers. The composable wraps OrderDetailsSheet in showBottomSheet, passing the state and intent
 * handler inward and the exit callbacks to the sheet. On PacketReader, readAvailable drains chunks
 * from nextChunk into a ByteBuffer, and readFully builds on it. The two parsers turn a decimal
 * string into UInt or ULong with overflow checks.
 */
package app.ui4

import action.ClickAction
import action.IntentHandler
import androidx.compose.runtime.Composable
import app.bottomsheet.showBottomSheet
import app.comments2.OrderDetailsState
import java.io.EOFException
import java.nio.ByteBuffer
import navigation.ExitHandler
import packet.PacketReader

@Composable
fun OrderDetailsSheetContainer(
    state: OrderDetailsState,
    performIntent: IntentHandler,
    exitHandler: ExitHandler,
    exit: ClickAction
) {
    // The string is the sheet's key, and exit with exitHandler decides how the sheet is dismissed.
    showBottomSheet("OrderDetailsSheetContainer", exit, exitHandler) {
        OrderDetailsSheet(state, performIntent)
    }
}

/**
 * Returns the number of bytes copied, which is zero when no chunk is available or the buffer has
 * no room.
 */
fun PacketReader.readAvailable(buffer: ByteBuffer): Int {
    var totalRead = 0
    while (buffer.hasRemaining()) {
        val chunk = nextChunk() ?: break
        // Despite its name, this holds the buffer's free space, not a count of bytes already read.
        val bytesRead = buffer.remaining()
        val bytesAvailable = chunk.end - chunk.start
        // Read data fits in chunk and doesn't consume fully.
        if (bytesRead < bytesAvailable) {
            BufferUtils.copyTo(chunk, buffer, bytesRead)
            position = chunk.start
            // The partly used chunk is not released here, unlike chunks that were copied in full.
            return totalRead + bytesRead
        }
        BufferUtils.copyTo(chunk, buffer, bytesAvailable)
        // Only chunks whose bytes were all copied are released before the loop asks for the next
        // one.
        release(chunk)
        totalRead += bytesAvailable
    }
    return totalRead
}

fun PacketReader.readFully(buffer: ByteBuffer) {
    readAvailable(buffer)
    // Bytes already copied stay in the buffer even when this throws.
    if (buffer.hasRemaining())
        throw EOFException("Not enough data in packet to fill buffer: ${buffer.remaining()} more bytes required")
}

// Parses a decimal unsigned 32-bit value; returns null on bad input or overflow.
fun String.parseUIntOrNull(): UInt? {
    BufferUtils.checkRadix(10)
    val length = this.length
    if (length == 0) return null

    var index = 0
    var firstChar = this[0]
    // A leading character below '0' is accepted only as a '+' followed by at least one digit, so
    // "-5" and "+" both give null.
    if (firstChar < '0') {
        index++
        if (length == 1 || firstChar != '+')
            return null
    }

    // Starts with the bound for the largest radix and narrows it to radix 10 once exceeded.
    val limitForMaxRadix = 119304647u
    var limitBeforeMul = limitForMaxRadix
    val radixUInt = 10u
    var result = 0u
    do {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        // Once the result passes the first bound, the bound becomes UInt.MAX_VALUE / 10
        // (429496729), and any larger result is rejected before multiplying.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix)
                return null
            limitBeforeMul = UInt.MAX_VALUE / radixUInt
            if (result > limitBeforeMul)
                return null
        }
        val multiplied = result * radixUInt
        result = multiplied + digit.toUInt()
        // Wraparound on the last digit is caught here: for "4294967296", 4294967290 + 6 wraps to
        // 0, which is below multiplied, so the result is null.
        if (result < multiplied)
            return null

        index++
    } while (index < length)

    return result
}

// Parses a decimal unsigned 64-bit value; returns null on bad input or overflow.
fun String.parseULongOrNull(): ULong? {
    BufferUtils.checkRadix(10)
    val length = this.length
    if (length == 0) return null

    var index = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+')
            return null
        index++
    }

    // Starts with the bound for the largest radix and narrows it to radix 10 once exceeded.
    val limitForMaxRadix = 512409557603043100uL
    var limitBeforeMul = limitForMaxRadix
    val radixULong = 10uL
    var result = 0u.toULong()
    do {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        // This mirrors the UInt version with ULong bounds, where the second bound is
        // ULong.MAX_VALUE / 10.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix)
                return null
            limitBeforeMul = ULong.MAX_VALUE / radixULong
            if (result > limitBeforeMul)
                return null
        }
        val multiplied = result * radixULong
        result = multiplied + digit.toUInt().toULong()
        if (result < multiplied)
            return null

        index++
    } while (index < length)

    return result
}
