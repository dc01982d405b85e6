// Stand-in for Compose's Modifier.padding under the name the "my orders" list calls it by: the start inset as a
// whole number of dp (it keeps the header's back-button column free), then top, end and bottom.
package insets

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.insetsPadding(start: Int, top: Dp, end: Dp, bottom: Dp): Modifier = padding(start.dp, top, end, bottom)
