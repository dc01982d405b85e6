/*
 * Maps HTTP status codes to exceptions and returns normally for anything below 300; 304 is singled
 * out, and the other bands go to Ktor exceptions or shared helpers.
 */
package app.auth

import app.model3.ErrorCode
import app.model3.SharedException
import app.util.throwBadResponse
import app.util.throwServerError
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

suspend fun HttpResponse.checkResponseStatus() {
    val statusCode = status.value
    // Checked before the 300..399 range, so 304 becomes a CONTENT_NOT_MODIFIED SharedException rather
    // than a redirect exception.
    if (statusCode == 304) {
        throw SharedException(
            ErrorCode.CONTENT_NOT_MODIFIED,
            304,
            "Content not modified",
            "Content not modified",
            Exception("Content not modified"),
        )
    }
    // E.g. 302 throws a redirect exception carrying the body as UTF-8 text, 404 goes to
    // throwBadResponse and 503 goes to throwServerError.
    when (statusCode) {
        in 300..399 -> throw RedirectResponseException(this, bodyAsText(Charsets.UTF_8))
        in 400..499 -> throwBadResponse(this)
        in 500..599 -> throwServerError(this)
    }
    // Codes of 600 and above fit no band, so they get a generic ResponseException.
    if (statusCode >= 600) {
        throw ResponseException(this, bodyAsText(Charsets.UTF_8))
    }
}
