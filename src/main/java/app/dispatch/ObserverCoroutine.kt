/*
 * Waits one frame, then collects the session's handwriting request flow through a type-0
 * CollectorAdapter, which starts stylus handwriting on the holder's view for each request; a null
 * flow ends at once.
 */
package app.dispatch

import androidx.compose.runtime.withFrameMillis

import kotlinx.coroutines.CoroutineScope

class ObserverCoroutine(
    val session: InputSession,
    val holder: DispatchHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait for the next frame before listening for handwriting requests
        withFrameMillis(ConsumerLambda.LONG_CONSUMER)
        val flow = session.handwritingRequests()
        if (flow != null) {
            flow.collect(CollectorAdapter(0, holder))
        }
    }
}
