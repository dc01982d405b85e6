@file:JvmName("EdgePaddings")
// Stands in for Compose's PaddingValues(start, top, end, bottom) (sizes in dp) under the name the code
// uses for it.
package boxlayout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun EdgePadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
