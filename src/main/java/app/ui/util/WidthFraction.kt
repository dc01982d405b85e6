package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [fraction] of a width measured in pixels ([widthPx]), in dp at the current density. */
@Composable
fun widthFraction(widthPx: Int, fraction: Float): Dp = with(LocalDensity.current) { (widthPx * fraction).toDp() }
