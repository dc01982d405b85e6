/*
 * Builds a bottom info card and a few small byte and error helpers. The card takes a pixel height
 * from ListenerRegistry.heightState and adds it to a 160 dp base. It stacks three parts: a drag
 * bar, a one-line strip showing state.text, and a bottom strip whose LocalAppTopBar sends
 * MapIntents.OpenSideMenu through performIntent on back click. The helpers pack ints into a Long,
 * build or throw errors for bad lengths, code points and lead bytes, and close or write a Ktor
 * ByteWriteChannel.
 */
package app.ui4

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.ListenerRegistry
import app.mapstate.IntentHandler
import app.mapstate.MapIntents
import app.routepoint.RoutePointState
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.theme.ThemeLocals
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.writeFully

@Composable
fun InfoCard(
    state: RoutePointState,
    performIntent: IntentHandler,
) {
    // Collecting the flow as state makes the card recompose, and so resize, whenever
    // ListenerRegistry publishes a new height.
    val heightLocalState by ListenerRegistry.heightState.collectAsState()
    val density = LocalDensity.current
    // The collected value is treated as pixels and converted with the current density, so 120 px
    // at density 3.0 gives 40 dp and a card 200 dp tall.
    val infoCardHeight = with(density) { heightLocalState.toDp() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp + infoCardHeight)
            .background(Color(AppTheme.getStyleNote().toULong()))
    ) {
        // Drag handle at the top of the card
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(4.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
        ) {
            Canvas(
                modifier = Modifier
                    .height(4.dp)
                    .width(38.dp)
                    .align(Alignment.Center),
            ) {
                // A corner radius of half the height gives rounded ends: the bar is 4 dp tall, so
                // the radius is 2 dp.
                drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
            }
        }
        // The 20 dp top padding places this strip just below the drag bar, which spans 10 to 14
        // dp.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(AppTheme.getStyleLarge().toULong()))
                .height(52.dp)
                .fillMaxWidth(),
        ) {
            Text(
                text = state.text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = Color(AppTheme.getStyleLabel().toULong()),
                fontSize = 20.sp,
                fontFamily = FontFamilies.bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Both padding calls apply, giving 24 dp on top in all. No start padding is set, so unlike
        // the title strip this one reaches the left edge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 8.dp)
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(AppTheme.getStyleLarge().toULong()))
                .fillMaxWidth()
                .height(64.dp),
        ) {
            CompositionLocalProvider(d2.i5_2.a provides ThemeLocals.panelValue) {
                LocalAppTopBar(
                    onBackClick = {
                        performIntent(MapIntents.OpenSideMenu)
                    },
                )
            }
        }
    }
}

fun ByteWriteChannel.closeChannel() {
    // A null cause closes the channel normally rather than as failed.
    close(null)
}

// Packs two ints into one long: the first into the high 32 bits, the second into the low 32 bits
fun packInts(high: Int, low: Int): Long {
    // Masking stops sign extension of the low half. For packInts(1, -1), -1 widens to all ones,
    // the mask keeps 0xFFFFFFFF, and 1 shl 32 adds 0x100000000, giving 0x1FFFFFFFF. Without the
    // mask the result would be -1.
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Only builds the exception and does not throw it. The message always reports an offset of 0.
 */
fun offsetLengthOutOfBounds(length: Int, arraySize: Int): IndexOutOfBoundsException {
    return IndexOutOfBoundsException("0 (offset) + $length (length) > $arraySize (array.length)")
}

fun malformedCodePoint(codePoint: Int): Nothing {
    // Integer.toHexString prints lowercase digits with no prefix and no padding, so 0xD800 appears
    // as "d800".
    throw IllegalArgumentException("Malformed code-point " + Integer.toHexString(codePoint) + " found")
}

fun unsupportedByteCode(byte: Byte): Nothing {
    // Masking with 0xff reads the byte as 0 to 255 before padding to two digits, so -1 prints "ff"
    // and 5 prints "05". error() throws IllegalStateException.
    error("Unsupported byte code, first byte is 0x" + (byte.toInt() and 0xff).toString(16).padStart(2, '0'))
}

suspend fun ByteWriteChannel.writeByteArray(bytes: ByteArray) {
    // Writes the whole array from offset 0, suspending until every byte is accepted.
    writeFully(bytes, 0, bytes.size)
}
