/*
 * Requests the review flow from the host's review manager and hands its completion to a listener
 * built from the host, the activity and two callbacks that wrap flow.
 */
package review

import android.app.Activity
import app.defaults.MappedCallback
import com.mapbox.maps.plugin.viewport.b_2
import empty.FlowCallback
import inappreview.ReviewHost
import kotlinx.coroutines.CoroutineScope

internal class ReviewRequestContinuation(
    private val reviewHost: ReviewHost,
    private val activity: Activity,
    private val flow: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val intentHandler = flow
        val flowCallback = FlowCallback(25, intentHandler)
        val mappedCallback = MappedCallback(17, intentHandler)
        // Nothing here awaits the result, and the scope argument goes unused.
        val request = reviewHost.reviewManager.requestReviewFlow()
        request.addOnCompleteListener(b_2(reviewHost, activity, mappedCallback, flowCallback))
    }
}
