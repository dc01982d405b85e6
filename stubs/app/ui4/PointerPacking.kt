@file:JvmName("PointerPacking")
// Stands in for Compose UI's inlined reads of a pointer change: its historical points and an
// Offset's packed value (x's float bits in the upper 32 bits, y's in the lower), which the
// compiled velocity code shifts and masks.
package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange

val PointerInputChange.history: List<HistoricalChange> get() = historical

private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

infix fun Offset.shr(bitCount: Int): Long = packed() shr bitCount

infix fun Offset.and(mask: Long): Long = packed() and mask
