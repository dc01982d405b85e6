// Stands in for the R8-renamed IntRect (n4.k_2) as the compiled code reads it: its edges as fields,
// a = left, b = top, c = right, d = bottom. Built from Compose's IntRect.
package n4

import androidx.compose.ui.unit.IntRect

class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    constructor(rect: IntRect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
