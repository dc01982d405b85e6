/*
 * Loads the order while a loading root is shown, then opens the processing sheet. Failures are
 * logged and sent either to a connection error screen or to the crash report. The loading root is
 * cleared on every exit path, including success, failure and cancellation.
 */
package app.dispatch5

import app.destinations.OnlineState as ConnectionError
import errorscreen.ErrorScreen
import errorscreen.ErrorScreenArgs
import ordermodel.OrderErrorReason
import app.model3.SharedException as OrderException
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun OrderScreenViewModel.loadOrderCoroutine() {
    try {
        navigator.setLoading(true)
        orderUseCase.loadOrder(orderId).block()
        navigator.showProcessingSheet(orderId)
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, so a cancelled coroutine ends quietly
        // instead of being reported as a crash.
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        if (e is OrderException) {
            when (e.exceptionType) {
                // Only an OrderException with reason NO_INTERNET shows the error screen; other
                // reasons and other exception types go to reportCrash.
                OrderErrorReason.NO_INTERNET -> {
                    navigator.router.pushToTop(
                        component = ErrorScreen.destination(),
                        data = ErrorScreenArgs(
                            reportMode = ConnectionError,
                            navigationDependencies = navigator.args.navigationDependencies
                        )
                    )
                }

                else -> {
                    navigator.reportCrash(e.stackTraceToString())
                }
            }
        } else {
            navigator.reportCrash(e.stackTraceToString())
        }
    } finally {
        navigator.setLoading(false)
    }
}
