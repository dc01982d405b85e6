package app.animation4

import app.image.loader.ImageLoader
import app.image.loader.decodeImageCoroutine
import app.request.ImageRequest
import app.request.RequestFallback
import app.request.RequestSuccess
import kotlinx.coroutines.delay

// Retries the request with a doubling delay, starting at 100 ms, until it succeeds

suspend fun poll(
    repository: ImageLoader,
    request: ImageRequest
) : RequestSuccess {

    var result: RequestFallback? = null
    var delayMillis = 100L

    while (result !is RequestSuccess) {
        // The cast throws unless the result is a RequestFallback.
        result = decodeImageCoroutine(repository, request) as RequestFallback
        // The wait follows every attempt, success included: 100, 200, 400 ms, so the third attempt
        // starts after 300 ms.
        delay(delayMillis)
        delayMillis *= 2
    }

    return result
}
