// Stands in for Compose's Modifier.clip(shape) under another name the code uses (components.ShapeModifiers).
package components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ShapeModifiers {
    @JvmStatic fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
