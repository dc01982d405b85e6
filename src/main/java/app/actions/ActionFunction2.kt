@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.address.BackClicked
import app.ui4.CancelledOrderContent
import functions.IntentHandler

/** Runs one of several callbacks, chosen by [kind], around the captured [handler]. */
class ActionFunction2(
    val kind: Int,
    val handler: IntentHandler,
    /** The caller's changed bits, which a recomposition restart passes on. */
    val changed: Int = 0,
) : (Composer, Int) -> Unit, () -> Unit {

    /**
     * The argument order differs from the primary constructor: handler, the caller's changed
     * bits, then kind.
     */
    constructor(handler: IntentHandler, changed: Int, kind: Int) : this(kind, handler, changed)

    /**
     * Kind 18 is the cancelled-order dialog's restart: it re-enters the composable with the
     * captured handler and the caller's changed bits.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            18 -> CancelledOrderContent(handler, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("ActionFunction2 has no two-argument kind $kind")
        }
    }

    /** Kind 26 is the saved-addresses screen's back button. */
    override fun invoke() {
        when (kind) {
            26 -> handler.invoke(BackClicked)
            else -> throw IllegalStateException("ActionFunction2 has no no-argument kind $kind")
        }
    }
}
