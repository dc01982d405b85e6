/*
 * Runs an OrderScreenOpener on the Default dispatcher behind a processing flag, then removes the
 * OrderScreen back-stack entry on success or sets SmoothQuadSegment on failure.
 */
package app.mvi.intent

import app.history2.ProcessingChanged
import app.history2.SmoothQuadSegment
import app.order.OrderScreenOpener
import app.order.OrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IntentViewModel.toggleAndNavigateAction(
    itemId: String,
    callerSource: String,
    resumed: Boolean
) {
    dispatch(ProcessingChanged(true))
    val success = withContext(
        /*context*/Dispatchers.Default,
        /*block*/{ OrderScreenOpener(
            resumed, (interactor as OrderViewModel), itemId, callerSource
        ).invoke() }
    )
    // Cleared before branching, so both outcomes end with processing off; an exception from the
    // opener skips this.
    dispatch(ProcessingChanged(false))
    if (success) {
        val navigationSource = (interactor as OrderViewModel).delayProvider!!
        navigationSource.backstack.removeByKey("OrderScreen")
    } else {
        dispatch(SmoothQuadSegment(true))
    }
}
