package app.color

import androidx.compose.ui.graphics.Color

/** The background a bottom sheet gets unless its screen passes another. */
val SheetBackgroundColor: Color = Color.White
