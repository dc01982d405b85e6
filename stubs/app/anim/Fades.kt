// Stands in for Compose animation's fadeIn/fadeOut under the names the code uses for them: the $default form, where bit 2 of
// the mask leaves the initial/target alpha at 0.
package app.anim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object Fades {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(spec, 0f)
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(spec, if (mask and 2 != 0) 0f else initialAlpha)
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec, 0f)
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>, targetAlpha: Float, mask: Int): ExitTransition =
        fadeOut(spec, if (mask and 2 != 0) 0f else targetAlpha)
}
