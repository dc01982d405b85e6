/*
 * Emits EmptyEventB.INSTANCE into the router's backstack, which must be an EventFlow or the cast
 * throws.
 */
package app.dispatch3

import app.events3.EmptyEventB
import app.flow.EventFlow
import app.phoneverify.PhoneVerificationViewModel

class ScreenOpenCoroutine(private val navigator: PhoneVerificationViewModel) {

    suspend operator fun invoke() {
        val flow = navigator.router.backstack as EventFlow
        flow.emitValue(EmptyEventB.INSTANCE)
    }
}
