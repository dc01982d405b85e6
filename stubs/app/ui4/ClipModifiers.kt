// Stands in for Compose's Modifier.clip under the name the code uses for it.
package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** clipToBounds */
    @JvmStatic fun clip(modifier: Modifier): Modifier = modifier.clipToBounds()
}
