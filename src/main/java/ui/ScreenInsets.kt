package ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [fraction] of a view's height in pixels, as dp. */
@Composable
fun fractionOfHeight(heightPx: Int, fraction: Float): Dp = with(LocalDensity.current) { (heightPx * fraction).toDp() }

/** Keeps screen content clear of the status and navigation bars (the activity draws edge to edge). */
fun Modifier.insetsPadding(): Modifier = systemBarsPadding()
