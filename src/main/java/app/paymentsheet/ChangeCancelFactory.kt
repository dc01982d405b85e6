@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.controls.changeCancelBar

/** Recomposes the change/cancel bar with the arguments (and defaults bits) of its last run. */
class ChangeCancelFactory(
    private val showChange: Boolean,
    private val enabled: Boolean,
    private val changeClick: () -> Any?,
    private val cancelClick: () -> Any?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        changeCancelBar(showChange, enabled, changeClick, cancelClick, composer, updateChangedFlags(changed or 1), defaults)
}
