/*
 * Wraps the given flag in a BooleanEventC and emits it through the Backstack on each call.
 */
package app.actions2

import app.backstack.Backstack
import app.events3.BooleanEventC

class BooleanEventSender(
    private val sessionHandler: Backstack
) {
    suspend operator fun invoke(flag: Boolean) {
        sessionHandler.emitValue(BooleanEventC(flag))
    }
}
