/*
 * Provides a flat top app bar whose back arrow sends a Back intent, plus small radix and character
 * checks and byte-buffer helpers for chunks. The chunk reader copies a fixed number of bytes into
 * a destination buffer, then consumes them from the chunk.
 */
package app.ui4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.intent.AppIntent
import app.intent.IntentHandler
import buffers.ReadableChunk
import memory.copyRange
import packets.PacketChunk
import app.ui3.AppTheme
import java.io.EOFException
import java.nio.ByteBuffer

/**
 * A null title shows as empty text, and the zero elevation keeps the bar flat against the surface
 * colour.
 */
@Composable
fun BackButton(
    title: String?,
    backClick: IntentHandler
) = TopAppBar(
    title = {
        Text(text = title.orEmpty())
    },
    modifier = Modifier.edgePadding(),
    navigationIcon = {
        IconButton(
            onClick = { backClick(AppIntent.Back) }
        ) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = null
            )
        }
    },
    backgroundColor = AppTheme.colorSurface,
    elevation = 0.dp
)

    fun checkRadix(radix: Int) {
        // Both bounds are inclusive, so 2 and 36 pass and 1 or 37 throw IllegalArgumentException.
        require(radix in 2..36) {
            "radix $radix was not in valid range ${2..36}"
        }
    }

    fun Char.charsEqualIgnoreCase(other: Char, ignoreCase: Boolean): Boolean {
        if (this == other) return true
        if (!ignoreCase) return false

        val thisUpper = this.uppercaseChar()
        val otherUpper = other.uppercaseChar()
        // Both the upper-case forms and their lower-case forms are compared, so a pair of
        // characters that differ in upper case but agree in lower case still match.
        return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
    }

    fun Char.isBlankChar(): Boolean {
        // Combining both checks also counts Unicode space characters that Character.isWhitespace
        // rejects, such as the no-break space.
        return Character.isWhitespace(this) || Character.isSpaceChar(this)
    }

/**
 * Reads a buffer with a [bufferSize] number of bytes from [ReadableChunk] and writes them to the [dst].
 *
 * @throws EOFException if there are not enough bytes to read required number of bytes.
 */
fun ReadableChunk.readBufferContent(dst: ByteBuffer, bufferSize: Int) {
    val from = buffer
    val fromIndex = start
    // The check runs before dst is touched, so a short chunk throws without copying anything.
    if (end - fromIndex < bufferSize) {
        throw EOFException("Not enough bytes to read a buffer content of size $bufferSize.")
    }
    val limit = dst.limit()
    try {
        // The limit is set to position plus bufferSize for the copy. The finally block restores
        // the original limit even if the copy throws.
        dst.limit(dst.position() + bufferSize)
        copyRange(from, dst, fromIndex)
    } finally {
        dst.limit(limit)
    }
    // The chunk is consumed only after the copy returns.
    consume(bufferSize)
}

fun PacketChunk.copyBufferBounds(child: ByteBuffer) {
    setLimit(child.limit())
    setPosition(child.position())
}
