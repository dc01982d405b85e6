package app.ui4

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** Keeps controls drawn at the top edge clear of the status bar. */
fun Modifier.edgePadding(): Modifier = statusBarsPadding()
