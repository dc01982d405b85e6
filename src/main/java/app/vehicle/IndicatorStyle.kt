package app.vehicle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** How a status card draws its level indicator: [segments] bars of [height] in [color]. */
data class IndicatorStyle(val segments: Int, val height: Dp, val color: Color)
