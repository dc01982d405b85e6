package app.ui4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** Keeps a screen's content clear of the navigation bar. */
fun Modifier.insetsPadding(): Modifier = navigationBarsPadding()

/** Lets a screen take the whole window. */
fun Modifier.screenBounds(): Modifier = fillMaxSize()
