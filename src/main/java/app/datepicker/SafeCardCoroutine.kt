/*
 * Sends the member request on the background dispatcher. A Ktor ResponseException becomes a
 * SharedException whose type follows the HTTP status, and any other exception propagates
 * unchanged. The also block runs only on success: it reloads the info in the background, then
 * publishes it on the caller's context.
 */
package app.datepicker

import app.coroutines.AppDispatchers
import app.http.App2
import app.model3.ErrorCode
import app.model3.SharedException
import io.ktor.client.plugins.ResponseException as ResponseFailureException
import app.network.requests.FamilyMemberRequest
import app.network.requests.InterceptedRequest
import app.payments.models.AddZalveTixMemberNetworkModel
import app.shared.SharedDataRepository
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

// Adds a family account member, mapping HTTP failures to SharedException, then reloads and publishes the account info.
internal suspend fun d_2.safeCardCoroutine(content: String, value: String) = try { withContext(AppDispatchers.background) {
    val repository = this@safeCardCoroutine.c as SharedDataRepository
    val body = AddZalveTixMemberNetworkModel(content, value)
    val client = repository.api.client
    val options = client.requestOptions(false)
    val request = FamilyMemberRequest(options, client, App2.POST, body)
    client.execute(InterceptedRequest(client, request))
}} catch (exception: Exception) {
    when (exception) {
        is ResponseFailureException -> {
            // Example: status 409 maps to MEMBER_ALREADY_ADDED, and 500 falls through to
            // MEMBER_OPERATION_FAILED.
            val message = when (exception.response.status.value) {
                404 -> ErrorCode.MEMBER_NOT_FOUND
                409 -> ErrorCode.MEMBER_ALREADY_ADDED
                else -> ErrorCode.MEMBER_OPERATION_FAILED
            }
            // The raw status number is kept as exceptionCode alongside the mapped type.
            val messageID = exception.response.status.value
            val temp = exception.stackTraceToString()
            // A null message becomes an empty shortInfo.
            val code = exception.message.orEmpty()
            throw SharedException(exceptionType = message, exceptionCode = messageID, shortInfo = code, fullInfo = temp, throwable = exception)
        }
        else -> throw exception
    }
}.also {
    // publishZalveTixInfo runs after withContext returns, so it runs on the caller's dispatcher,
    // not the background one.
    val info = withContext(AppDispatchers.background) {
        (this@safeCardCoroutine.c as SharedDataRepository).fetchZalveTixInfo()
    }
    (this.c as SharedDataRepository).publishZalveTixInfo(info)
}
