// Stands in for Compose foundation's ScrollableState.animateScrollBy under the name the ticket editor's
// list scrolling uses.
package ride.anim

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

object ScrollAnimations {
    /** Scrolls [state] by [value] pixels with the default animation; returns the distance consumed. */
    @JvmStatic suspend fun animateBy(state: ScrollableState, value: Float): Float = state.animateScrollBy(value)
}
