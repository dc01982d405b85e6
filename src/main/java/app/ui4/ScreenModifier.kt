package app.ui4

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** A full screen's content modifier: kept clear of the status and navigation bars. */
fun Modifier.screenModifier(): Modifier = systemBarsPadding()

/** A screen's frame modifier: kept clear of the system bars, the display cutout and the keyboard. */
fun Modifier.safePadding(): Modifier = safeDrawingPadding()
