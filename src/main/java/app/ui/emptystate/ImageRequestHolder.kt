package app.ui.emptystate

import androidx.compose.runtime.MutableIntState

/**
 * Holds an image's retry counter, the request's retry hash: a failed load bumps it (at most
 * [MAX_RETRIES] times), so the next composition builds a request that differs and loads again.
 */
class ImageRequestHolder(val imageRequestState: MutableIntState) {
    fun onError() {
        if (imageRequestState.intValue < MAX_RETRIES) {
            imageRequestState.intValue = imageRequestState.intValue + 1
        }
    }

    companion object {
        const val MAX_RETRIES = 2
    }
}
