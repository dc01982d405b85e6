/*
 * Emits ScreenSignal.CLOSE on the navigator's router from the order view model.
 */
package app.dispatch5

import screen.ScreenSignal

internal suspend fun OrderScreenViewModel.closeOrder() {
    navigator.router.emitValue(ScreenSignal.CLOSE)
}
