package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity

/** A width in pixels in dp (as a float) at the composition's density, for the compiled screens that pass their composer. */
fun ScreenMetrics.toDp(px: Int, composer: Composer): Float = px / composer.consume(LocalDensity).density
