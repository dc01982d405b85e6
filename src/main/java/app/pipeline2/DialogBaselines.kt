package app.pipeline2

import androidx.compose.ui.unit.sp

// The alert dialog's text baselines that TitleTextMeasurePolicy lays out by (Material's dialog spacing).
internal val TitleBaselineDistanceFromTop = 40.sp
internal val TextBaselineDistanceFromTitle = 36.sp
internal val TextBaselineDistanceFromTop = 38.sp
