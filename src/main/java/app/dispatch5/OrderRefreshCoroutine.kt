/*
 * Emits RefreshSignal on the navigator's router from the order view model.
 */
package app.dispatch5

import screen.RefreshSignal

internal suspend fun OrderScreenViewModel.refreshOrder() {
    navigator.router.emitValue(RefreshSignal)
}
