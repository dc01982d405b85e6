/*
 * Draws a tappable row that shows a money transfer label and a phone number and copies the number
 * to the clipboard. It also provides an alpha helper for modifiers and copies a ByteBuffer's
 * remaining bytes into a chunked output. The row keeps the host view's measured width in state and
 * caps both text lines by it, so their ellipsis follows the real width once layout has run. The
 * byte copy fills one write head after another and finishes the write in every case.
 */
package app.ui4

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bytes.ChunkOutput
import chunks.prepareWriteHead
import java.nio.ByteBuffer
import kz.taksiregion.client.R
import theme.LiveColor
import theme.LiveFonts

object MoneyTransferComponents {
    @Composable
    fun phoneCopyRow(
        phoneNumber: String
    ) {
        val context = LocalContext.current

        // Looked up from the current context on each composition; the click copies through it,
        // with the number as both the text and the label.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


        val composeView = (LocalView.current)

        // Host view width in pixels. It is 0 until the view has been measured, and is read again after layout.
        var contentSize by remember { mutableStateOf(composeView.measuredWidth) }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { contentSize = composeView.measuredWidth }
                .clickable {
                    clipboard.copyFromLiteral(
                        phoneNumber,
                        context,
                        label = phoneNumber
                    )
                }
                .padding(start = 16.dp, end = 16.dp)
                .height(76.dp),
        ) {
            Icon(
                modifier = Modifier.align(alignment = Alignment.CenterStart),
                painter = painterResource(id = R.drawable.ic_transfer),
                contentDescription = "money transfer"
            )

            Text(
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 16.dp
                    )
                    .align(Alignment.TopStart)
                    .widthIn(16.dp, pxToDp(contentSize) - 98.dp),
                text = stringResource(R.string.map_money_transfer),
                color = LiveColor.Orange,
                fontSize = 16.sp,
                fontFamily = LiveFonts.SfProMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,

            )


            Text(
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        bottom = 16.dp
                    )
                    .align(Alignment.BottomStart)
                    .widthIn(16.dp, pxToDp(contentSize) - 98.dp),
                text = phoneNumber,
                color = LiveColor.GreyDark,
                fontSize = 14.sp,
                fontFamily = LiveFonts.SfProMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,

            )

            Icon(
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd),
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = "money transfer"
            )

            // Spans the padded width of the box and sits on its bottom edge, under the number.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .align(Alignment.BottomCenter),
                color = LiveColor.Grey
            )
        }
    }

    /**
     * Returns the same modifier when alpha is exactly 1f, so no graphics layer is added; any other
     * value, 0f included, adds one. As a member extension it can only be called with
     * MoneyTransferComponents in scope.
     */
    fun Modifier.withAlpha(alpha: Float): Modifier {
        return if (alpha == 1f)
            this
        else
            graphicsLayer(alpha = alpha)
    }

}

/**
 * Writes every byte between bb's position and limit into the output, calling prepareWriteHead(1,
 * ...) for each new head. completeWrite runs in finally, so it also runs when a write throws.
 */
fun ChunkOutput.copyInto(bb: ByteBuffer) {
    val sourceSize = bb.limit()
    var chunk = prepareWriteHead(1, null)
    try {
        while (true) {
            val copied = minOf(bb.remaining(), chunk.limit - chunk.writePosition)
            // Narrows the limit so that writeFrom reads only what fits in the head, then restores
            // it. Example: with 10 bytes remaining and 4 free in the head, 4 are written, 6
            // remain, and the loop moves to the next head.
            bb.limit(bb.position() + copied)
            chunk.writeFrom(bb)
            bb.limit(sourceSize)
            // The loop ends only once writeFrom has moved bb's position up to sourceSize; an empty
            // buffer returns after one zero-byte write.
            if (!bb.hasRemaining()) {
                return
            }
            chunk = prepareWriteHead(1, chunk)
        }
    } finally {
        completeWrite()
    }
}
