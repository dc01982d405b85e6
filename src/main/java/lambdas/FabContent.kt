package lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import callbacks.Callback0
import theme.AppColors

/**
 * The animated map button's content: a floating action button showing the drawable [icon] that runs
 * [onClick]. [kind] 0 is the one form built.
 */
class FabContent(
    private val onClick: Callback0,
    private val icon: Int,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            FloatingActionButton(onClick = onClick, backgroundColor = AppColors.surface()) {
                if (icon != 0) Icon(painterResource(icon), null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
