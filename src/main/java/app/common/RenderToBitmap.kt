package app.common

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.rememberGraphicsLayer

/**
 * Draws [content] into a graphics layer and hands the picture to [onRendered] as a bitmap (for a
 * map marker icon); it is rendered again whenever [key] changes.
 */
@Composable
fun RenderToBitmap(key: Any?, onRendered: (Bitmap) -> Unit, content: @Composable () -> Unit) {
    val layer = rememberGraphicsLayer()
    Box(
        Modifier.drawWithContent {
            // Recorded only, not drawn: the picture is for the map, not for this screen.
            layer.record { this@drawWithContent.drawContent() }
        }
    ) {
        content()
    }
    LaunchedEffect(key) {
        // Wait for the next frame so the content has been recorded into the layer.
        withFrameNanos { }
        onRendered(layer.toImageBitmap().asAndroidBitmap())
    }
}
