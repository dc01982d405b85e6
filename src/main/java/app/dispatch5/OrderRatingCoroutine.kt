/*
 * Sends the given rating as a RatingResult to the router under the key OrderScreen.
 */
package app.dispatch5

import screen.RatingResult

internal suspend fun OrderScreenViewModel.rateOrder(rating: Float) {
    navigator.router.emitTo(
        key = "OrderScreen",
        data = RatingResult(rating = rating)
    )
}
