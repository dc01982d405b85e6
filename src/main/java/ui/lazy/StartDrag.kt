/*
 * Data holder pairing a pointer id with an offset, compared by value.
 */
package ui.lazy

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

data class StartDrag(
    val id: PointerId,
    val offset: Offset,
)
