package app.ui4

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Keeps a whole screen clear of the status and navigation bars (the activity draws edge to edge). */
fun Modifier.screenPadding(): Modifier = systemBarsPadding()
