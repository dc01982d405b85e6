package lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.AppColors

/**
 * A lambda that captures nothing (R8 lambda group); [kind] picks the job. Kind 15: the live-bonuses
 * panel's content change fades the old content out and the new one in. Kind 21: the preorder
 * sheet's divider, a one-pixel line across the canvas.
 */
class StatelessLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        15 -> {
            @Suppress("UNUSED_VARIABLE") val scope = p1 as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        21 -> {
            val draw = p1 as DrawScope
            draw.drawLine(AppColors.divider(), Offset(0f, 0f), Offset(draw.size.width, 0f), strokeWidth = 1f)
            Unit
        }
        else -> throw IllegalStateException("no lambda kind $kind")
    }
}
