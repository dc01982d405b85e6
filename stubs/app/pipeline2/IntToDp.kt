// Stands in for Compose's Int.dp under the name the order screen calls it by.
package app.pipeline2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun intToDp(value: Int): Dp = value.dp
