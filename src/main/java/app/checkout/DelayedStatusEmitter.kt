/*
 * Waits 10 ms, then dispatches loading true only if the current state's enabled flag and the
 * constructor's flag are both set, otherwise false.
 */
package app.checkout

import addfamilymemberstate.AddMemberState
import contract.SetLoading
import kotlinx.coroutines.delay

class DelayedStatusEmitter(private val owner: SessionViewModel, private val checkEnabled: Boolean) {
    suspend fun emit() {
        delay(10L)
        if ((owner.stateFlowReadOnly.value as AddMemberState).enabled && checkEnabled) {
            owner.dispatch(SetLoading(true))
        } else {
            owner.dispatch(SetLoading(false))
        }
    }
}
