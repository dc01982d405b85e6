// Stands in for Compose's animateDpAsState in its compiled form (the composer passed in), under the
// name the payment rows call it by; the animated value is read at once.
package dimens

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DimenAnimations {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateDp(target: Float, composer: Composer): Dp {
        val body: @Composable (Float) -> Dp = { animateDpAsState(it.dp, label = "dp").value }
        return (body as (Float, Composer, Int) -> Dp).invoke(target, composer, 0)
    }
}
