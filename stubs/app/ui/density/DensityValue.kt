// Stands in for Compose's IntOffset read as its packed long, as the code uses it.
package app.ui.density

import androidx.compose.ui.unit.IntOffset

val IntOffset.packed: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
