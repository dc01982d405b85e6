package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [px] screen pixels as dp at the current density (a 1080 px wide view at density 3 is 360.dp). */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/** [fraction] of [px] screen pixels as dp (a sheet's max height: 0.85 of the host view's height). */
@Composable
fun scaledPxToDp(px: Int, fraction: Float): Dp = pxToDp((px * fraction).toInt())
