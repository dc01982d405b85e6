@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.estimates.ButtonSheetState
import app.ui5.OrderButton
import kotlin.Function1

/** Recomposes a restartable composable with the arguments of its last run; [kind] 15 is the order button. */
class RestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val state: Any?,
    private val performIntent: Function1<Any?, Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        15 -> OrderButton(state as ButtonSheetState, performIntent, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("RestartLambda kind $kind")
    }
}
