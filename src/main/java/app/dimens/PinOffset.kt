package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import map.MapConfig

/** How far down the screen the map's pin stands: the height given, kept while it stays the same. */
@Composable
fun MapConfig.rememberPinOffset(height: Dp): Dp = remember(this, height) { height }
