/*
 * Passes a stack trace string to the services of the order view model for reporting.
 */
package app.cards

import app.dispatch2.OrderViewModel

public class LogCardStackTrace(
    private val router: OrderViewModel
) {
    public suspend fun invoke(stackTrace: String) {
        router.services.reportStackTrace(stackTrace)
    }
}
