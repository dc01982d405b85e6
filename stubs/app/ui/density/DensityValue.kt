// Stands in for Compose's IntOffset under the name the code uses for it, read as its packed long.
package app.ui.density

import androidx.compose.ui.unit.IntOffset


val IntOffset.packed: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
