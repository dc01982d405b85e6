/*
 * Handles one bring-into-view request for a child. It computes the child's bounds and returns at
 * once if they are null or already inside the parent's viewport; otherwise it suspends until the
 * queued request is resumed or cancelled. The request is placed in the parent's request vector by
 * comparing its rectangle with queued ones from newest to oldest, and a clash cancels the clashing
 * entry and all newer ones. Queuing also starts the parent's animation when none is running.
 */
package app.relocation

import androidx.compose.foundation.lazy.layout.p1_2
import app.callbacks.CancelCallback
import app.collection.ObjectVector
import app.layout.Coordinates
import app.viewport.CollectAction
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BringIntoViewSuspend(
    private val requester: RelocationParentNode,
    private val coordinates: Coordinates,
    private val boundsProvider: p1_2,
) {

    suspend fun invokeSuspend() {
        val node = requester
        val parentRequester = node.contentNode
        val childBounds = ChildBoundsProvider(node, this.coordinates, this.boundsProvider)
        val bounds = childBounds()
        if (bounds != null) {
            if (!parentRequester.isInView(bounds, parentRequester.viewportSize)) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = CollectAction(
                        childBounds,
                        continuation
                    )
                    val queue = parentRequester.requestQueue
                    // Bounds are read again inside the suspension, and a null result resumes the
                    // caller immediately without queuing or registering a cancellation callback.
                    val rect = childBounds()
                    if (rect == null) {
                        continuation.resume(Unit)
                    } else {
                        // The cancellation callback is attached before the request enters the
                        // queue.
                        continuation.invokeOnCancellation(
                            CancelCallback(
                                5,
                                queue,
                                request
                            )
                        )
                        val requests = queue.requests as ObjectVector

                        // Walk the queued requests from newest to oldest.
                        var inserted = false
                        for (i in (0 until requests.size).reversed()) {
                            val rect1 = (requests.content[i] as CollectAction).bounds.invoke()
                            if (rect1 != null) {
                                val intersect = rect.intersect(rect1)
                                // When the intersection equals rect, the new request goes directly
                                // on the newer side of this entry and the walk stops.
                                if (intersect == rect) {
                                    requests.insert(
                                        i + 1,
                                        request
                                    )
                                    inserted = true
                                    break
                                }
                                // The intersection equals neither rectangle here, so every entry
                                // from the end of the vector down to i is cancelled. For example,
                                // with size 4 and i = 1, indices 3, 2 and 1 are cancelled. The
                                // walk then keeps going to older entries.
                                if (intersect != rect1) {
                                    val interruptedException = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    var j = requests.size - 1
                                    if (i <= j) {
                                        while (true) {
                                            (requests.content[j] as CollectAction).continuation.cancel(interruptedException)
                                            if (j == i) {
                                                break
                                            }
                                            --j
                                        }
                                    }
                                }
                            }
                        }
                        // If no queued rectangle contained rect in this way, the request is
                        // inserted at index 0, the oldest end.
                        if (!inserted) {
                            requests.insert(0, request)
                        }
                        if (!parentRequester.isAnimating) {
                            parentRequester.startAnimation()
                        }
                    }
                }
                return
            }
        }
    }
}
