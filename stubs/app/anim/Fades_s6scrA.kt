// Stands in for Compose animation's fadeIn/fadeOut in compiled form (spec, defaults mask: bit 2 leaves the
// initial/target alpha at 0) under the name the balance panel uses (app.anim.Fades).
package app.anim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

@Suppress("UNCHECKED_CAST")
object Fades {
    @JvmStatic fun fadeIn(spec: Any, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)
    @JvmStatic fun fadeOut(spec: Any, mask: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)
}
