@file:JvmName("Animation2Transitions")
// Stand-in for the R8-renamed androidx.compose.animation transition pieces placed in app.animation2:
// the fade, slide, size change and scale an enter transition is made of (n0_2, y0_2, z_2, r0_2), the
// enter transition built from them (l0_2), the enter/exit pair (a0_2) and EnterTransition's plus (a).
// They hand on to the library's public fadeIn, slideIn, expandIn, scaleIn and ContentTransform.
package app.animation2

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A fade from [alpha]. */
class n0_2(val alpha: Float, val animationSpec: FiniteAnimationSpec<Float>)

/** A slide from the offset [slideOffset] gives for the full size. */
class y0_2(val slideOffset: (IntSize) -> IntOffset, val animationSpec: FiniteAnimationSpec<IntOffset>)

/** A size change from the size [size] gives for the full size, anchored at [alignment]. */
class z_2(
    val alignment: Alignment,
    val size: (IntSize) -> IntSize,
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val clip: Boolean = true,
)

/** A scale around [transformOrigin]; R8 left the start scale out of the calls, so it is the library default, 0. */
class r0_2(val transformOrigin: TransformOrigin, val animationSpec: FiniteAnimationSpec<Float>, val scale: Float = 0f)

typealias l0_2 = EnterTransition

/** The enter transition made of the parts [data] holds; with none it is EnterTransition.None. */
fun l0_2(data: TransitionData): EnterTransition {
    var transition = EnterTransition.None
    data.fade?.let { transition += fadeIn(it.animationSpec, it.alpha) }
    data.slide?.let { transition += slideIn(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { transition += expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    data.scale?.let { transition += scaleIn(it.animationSpec, it.scale, it.transformOrigin) }
    return transition
}

/** The content's enter transition together with the exit of the content it replaces. */
fun a0_2(enter: EnterTransition, exit: ExitTransition): ContentTransform = ContentTransform(enter, exit)

/** EnterTransition.plus */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
