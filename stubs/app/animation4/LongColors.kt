@file:JvmName("LongColorsAnimation4")
// The material Surface call the animated banner makes with its colour as the packed long AppTheme hands out
// (the compiled form): hands on to the real Surface with the Color of the long. The imported Surface that
// takes a Color is chosen first; this serves only the long form.
package app.animation4

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = Surface(modifier = modifier, shape = shape, color = Color(color.toULong()), elevation = elevation, content = content)
