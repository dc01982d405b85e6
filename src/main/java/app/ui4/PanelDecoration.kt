package app.ui4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** A bottom panel's decoration: the shadow under its rounded top edge. */
fun Modifier.panelDecoration(): Modifier = shadow(8.dp, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp), clip = false)
