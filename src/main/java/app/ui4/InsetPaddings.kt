package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.calendar.ComposedPaddingModifier

/** Pads by the given sizes, with the status bar height added to [top]. */
fun Modifier.headerPadding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    composed { ComposedPaddingModifier(top.value, start.value, end.value, bottom.value, 2)(this) }

/** Pads by the given sizes, with the navigation bar height added to [bottom]. */
fun Modifier.listPadding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    composed { ComposedPaddingModifier(bottom.value, start.value, top.value, end.value, 1)(this) }
