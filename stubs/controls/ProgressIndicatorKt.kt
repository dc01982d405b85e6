@file:JvmName("ProgressIndicatorKt")
// Stand-in for Material's ProgressIndicator file facade under the package R8 gave it (controls), in the
// compiled form Java calls with the colour as a packed long: an indeterminate linear progress bar in that colour.
package controls

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun LinearProgress(
    modifier: Modifier? = null,
    color: Long,
    progress: Float = 0f,
    backgroundColor: Long = 0L,
    strokeCap: Int = 0,
) = LinearProgressIndicator(
    modifier = modifier ?: Modifier,
    color = Color(color.toULong()),
    backgroundColor = if (backgroundColor == 0L) Color(color.toULong()).copy(alpha = 0.24f) else Color(backgroundColor.toULong()),
)
