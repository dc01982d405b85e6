@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for Compose's ConstraintsKt under its R8 name (n4.b_2): a = Constraints(minWidth, maxWidth, minHeight,
// maxHeight) as its packed value, k = the failure for a size that Constraints cannot represent.
package n4

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    @JvmStatic fun k(size: Int): Nothing = throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}
