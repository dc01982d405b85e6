@file:JvmName("PackedScroll")
// Compose's IntSize (what onSizeChanged reports) with its packed value (width in the high 32 bits, height in
// the low) as the map sheet's size handler reads it.
package app.ui.density

import androidx.compose.ui.unit.IntSize

val IntSize.packed: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
