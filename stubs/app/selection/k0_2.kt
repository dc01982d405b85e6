// Stand-in for an R8-renamed holder of the selection magnifier (app.selection.k0_2): a = the
// animation vector of an unspecified offset (NaN, NaN).
package app.selection

import androidx.compose.animation.core.AnimationVector2D

object k0_2 {
    @JvmField val a: AnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
}
