@file:JvmName("R1")
// Stand-in for R8-renamed androidx.compose.foundation.layout classes (package r1): PaddingValuesImpl
// (a1_2, built from raw Dp floats), Arrangement (j_2) and a BoxWithConstraints scope member.
package r1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias a1_2 = PaddingValues

/** PaddingValues(start, top, end, bottom) */
fun a1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** Arrangement, members in declaration order; g(space)/h(space, alignment) = spacedBy */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
    @JvmStatic fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
}

// Stand-in for a member of an R8-renamed foundation.layout class: a() of a BoxWithConstraints scope
// (reached as a BoxScope) is its maxWidth in dp.
fun BoxScope.a(): Float = (this as BoxWithConstraintsScope).maxWidth.value

