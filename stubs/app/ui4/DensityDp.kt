// Stands in for Compose UI's Density.toDp conversions as the compiled code calls them: the dp value as a Float.
@file:JvmName("DensityDp")

package app.ui4

import androidx.compose.ui.unit.Density

/** [px] pixels in dp. */
fun Density.intToDp(px: Int): Float = px.toDp().value

/** [px] pixels in dp. */
fun Density.floatToDp(px: Float): Float = px.toDp().value
