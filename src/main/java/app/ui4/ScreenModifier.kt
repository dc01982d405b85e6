package app.ui4

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** A full screen's content modifier: kept clear of the status and navigation bars. */
fun Modifier.screenModifier(): Modifier = systemBarsPadding()
