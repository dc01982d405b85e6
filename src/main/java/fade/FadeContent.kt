/*
 * Draws a pin's shadow inside an animated visibility scope. FadeContent ignores the scope and runs
 * one shared composable.
 */
package fade

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun FadeDot() {
    // CircleShape rounds each corner by half the shorter side, so a 12 by 6 dp box becomes a pill
    // with 3 dp ends; alpha 0.3 keeps what lies beneath visible.
    Box(Modifier.size(width = 12.dp, height = 6.dp).background(Color.Black.copy(alpha = 0.3f), CircleShape))
}

/** What AnimatedFade slides in and out: the pin's shadow, a small dark ellipse. */
class FadeContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (fadeDot as Any as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    private companion object {
        /**
         * Kept in the companion so every FadeContent reuses one lambda.
         */
        val fadeDot: @Composable () -> Unit = { FadeDot() }
    }
}
