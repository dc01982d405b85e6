/*
 * A no-argument action for a SessionViewModel: kind 0 launches a SessionCallbackRunner in the
 * owner's scope, handing it a kind 1 wrapper that invokes the owner's callback.
 */
package app.screens2

import session2.SessionCallbackRunner
import session2.SessionViewModel
import session2.callback
import ti0.c0_2
import ti0.*

class ActionWrapper(
    private val owner: SessionViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (kind != 0) {
            owner.callback!!.invoke()
        } else {
            val outHolder = ActionWrapper(owner, 1)
            c0_2.z(owner.scope, null, null, SessionCallbackRunner(owner, outHolder, null), 3)
        }
    }
}
