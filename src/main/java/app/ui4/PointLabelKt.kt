/*
 * Renders the map-point label card and also provides two clipping modifiers and a routine that
 * copies a byte range into a sink's write buffers chunk by chunk. The label's title and subtitle
 * are each cached until their source field changes.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.configurator.ConfiguratorLoaderData
import app.io.BufferedSinkLike
import app.io.buffer.BufferChunks
import app.ui3.AppTheme
import androidx.compose.ui.graphics.Color
import compose.ui.InteropUtils
import java.util.IllegalFormatException
import kz.taksiregion.client.R

@Composable
fun PointOnMapLabel(data: ConfiguratorLoaderData) {
    val context = LocalContext.current

    // A null name gives no title, and a blank name falls back to the localized point-on-map label.
    val title = remember(data.name) {
        val name = data.name
        if (name != null) {
            if (name.isBlank()) context.getString(R.string.point_on_map) else name
        } else {
            null
        }
    }

    val subtitle = remember(data.template) {
        val template = data.template
        if (template != null) {
            // Every '%' of the template gets the "point on map" label as its argument. If a '%'
            // does not start a valid format specifier, the template is shown as it is.
            val arguments = template.filter { it == '%' }.map { context.getString(R.string.point_on_map) }
            // For "From %s to %s", the two '%' give two arguments, each filled with the label. A
            // template ending in a lone '%', such as "100%", fails to format and is shown
            // unchanged. Surplus arguments, as with "%%", are ignored.
            try {
                String.format(template, *arguments.toTypedArray())
            } catch (e: IllegalFormatException) {
                template
            }
        } else {
            null
        }
    }

    val horizontalPadding = 16.dp
    val cornerRadius = 10.dp
    // Elevation is 0, so the only shadow is the 7%-alpha coloredShadow, whose blur equals the 10
    // dp corner radius.
    Surface(
        modifier = Modifier.fillMaxWidth()
            .padding(start = horizontalPadding, top = 14.dp, end = horizontalPadding)
            .coloredShadow(color = Color(AppTheme.getStyleCaptionBold().toULong()), alpha = 0.07f, blurRadius = cornerRadius),
        shape = RoundedCornerShape(cornerRadius),
        color = Color(AppTheme.getStyleBody().toULong()),
        elevation = 0.dp
    ) {
        PointLabelContent(subtitle, title)
    }
}

/**
 * Only clips the content to the shape through a graphics layer; it draws no background itself.
 */
fun Modifier.withBackground(shape: Shape): Modifier =
    graphicsLayer(shape = shape, clip = true)

/**
 * Clips to the layer's default rectangular bounds.
 */
fun Modifier.withoutBackground(): Modifier =
    graphicsLayer(clip = true)

fun BufferedSinkLike.writeBytes(src: ByteArray, offset: Int, byteCount: Int) {
    var currentOffset = offset
    var remaining = byteCount
    var buffer = BufferChunks.prepareWriteHead(this, 1, null)
    try {
        while (true) {
            // Each pass copies as many bytes as the head has free, then requests a new head until
            // nothing remains. For example, 10 bytes into a head with 4 free go as 4, then 6 into
            // the following heads. A byteCount of 0 makes one empty copy and returns.
            val chunkSize = Math.min(remaining, buffer.limit - buffer.writePosition)
            InteropUtils.writeFully(buffer, src, currentOffset, chunkSize)
            currentOffset += chunkSize
            remaining -= chunkSize
            if (remaining <= 0) return
            buffer = BufferChunks.prepareWriteHead(this, 1, buffer)
        }
    } finally {
        // Runs both after the last chunk and when a copy throws.
        this.afterHeadWrite()
    }
}

fun BufferedSinkLike.writeAllBytes(src: ByteArray) {
    writeBytes(src, 0, src.size)
}
