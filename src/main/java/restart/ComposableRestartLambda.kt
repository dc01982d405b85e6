@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.InAppReviewEffect

/** R8 group of restart lambdas that recompose a composable with its last arguments (kind 23: the in-app review effect). */
class ComposableRestartLambda(
    private val arg: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        23 -> InAppReviewEffect(arg as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("ComposableRestartLambda: no body for kind $kind")
    }
}
