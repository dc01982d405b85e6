package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A grey block standing where content will be while it loads, filled with the packed colour [color]
 * (0 = the default light grey); [highlightColor] is the shimmer's highlight (0 = none).
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier, color: Long, highlightColor: Long) {
    Box(modifier.background(if (color == 0L) Color(0xFFE6E6E6) else Color(color.toULong())))
}
