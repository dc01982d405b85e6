@file:JvmName("Density")
// Stand-in for Density's pixel-to-dp conversion under the name the app.ui4 sheets call it by.
package app.ui4

import androidx.compose.ui.unit.Density

/** [px] pixels in dp, as a plain float. */
fun Density.toDpValue(px: Int): Float = px / density
