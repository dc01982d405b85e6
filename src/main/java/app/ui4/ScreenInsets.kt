package app.ui4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/** Keeps a screen's content clear of the navigation bar. */
fun Modifier.insetsPadding(): Modifier = navigationBarsPadding()

/** Lets a screen take the whole window. */
fun Modifier.screenBounds(): Modifier = fillMaxSize()

/** [bottom] of room below the content, over the navigation bar's own inset. */
fun Modifier.paddingWithInsets(bottom: androidx.compose.ui.unit.Dp): Modifier =
    insetsPadding().then(Modifier.padding(bottom = bottom))
