/*
 * Sends the given value as a ValueResult to the router under the key OrderScreen.
 */
package app.dispatch5

import screen.ValueResult

internal suspend fun OrderScreenViewModel.setOrderValue(value: Float) {
    navigator.router.emitTo(
        key = "OrderScreen",
        data = ValueResult(value = value)
    )
}
