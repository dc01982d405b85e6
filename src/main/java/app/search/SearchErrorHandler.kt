/*
 * Reports a failed address-point request on the shared effect flow as a SharedException, then
 * rethrows the original cause.
 */
package app.search

import app.model3.ErrorCode
import app.model3.SharedException
import io.ktor.client.plugins.ResponseException

class SearchErrorHandler(private val owner: RemoteSearchClient) {

    suspend fun handle(cause: Exception): Unit {
        // Keeps an existing SharedException's code; the HTTP status is -1 when there is no
        // response.
        val code = (cause as? app.model3.SharedException)?.exceptionType ?: ErrorCode.ADDRESS_POINT_ERROR
        val httpStatus = (cause as? ResponseException)?.response?.status?.value ?: -1
        val stackTrace = cause.stackTraceToString()
        val exc = SharedException(code, httpStatus, "Address point error", stackTrace, cause)
        owner.memory.effectFlow.emit(exc)
        throw cause
    }
}
