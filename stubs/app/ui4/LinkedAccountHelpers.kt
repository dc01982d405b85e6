@file:JvmName("LinkedAccountHelpers")
// Stand-ins for Compose helpers that the linked-account screens reach under R8's readable names in app.ui4:
// spUnits = n.sp (packed TextUnit), stringRes = stringResource(id), edgePadding = padding(start, top, bottom)
// with the defaults mask, screenInsetsPadding = systemBarsPadding. Each hands on to Compose.
package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [value].sp as the packed TextUnit the compiled text calls take. */
fun spUnits(value: Int): Long = wf_2.c(value)

/** stringResource([id]) read in [composer]. */
fun stringRes(id: Int, composer: Composer): String = yd_2.c(id, composer)

/** padding(start, top, bottom) in dp; set bits of [mask] (2: top, 8: bottom, 1: start) leave that side at 0. */
fun edgePadding(modifier: Modifier, start: Float, top: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
    start = if (mask and 1 != 0) 0.dp else start.dp,
    top = if (mask and 2 != 0) 0.dp else top.dp,
    bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
)

/** The modifier padded by the system bars' insets. */
fun screenInsetsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
