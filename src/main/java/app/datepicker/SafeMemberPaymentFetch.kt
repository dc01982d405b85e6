/*
 * Sends the member update on the io dispatcher and turns an HTTP error response into a
 * SharedException. Only after the update succeeds does it reload the family account info and
 * publish it.
 */
package app.datepicker

import app.coroutines.AppDispatchers
import app.model3.ErrorCode
import app.model3.SharedException
import io.ktor.client.plugins.ResponseException as ApiCallException
import app.repository.PaymentsRepository
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

// sends the member request, maps HTTP failures to SharedException, then reloads and publishes the family account info
class SafeMemberPaymentFetch(
      private val owner: d_2,
      private val cacheKey: String,
      private val memberId: String) {
      suspend operator fun invoke() {
            runCatching {
                  withContext(AppDispatchers.io) {
                        FetchMemberPaymentMethods(owner, cacheKey, memberId)()
                  }
            }.onFailure { e ->
                  if (e is ApiCallException) {
                        val status = e.response.status.value
                        // Status 404 becomes MEMBER_NOT_FOUND; any other status, such as 500,
                        // becomes MEMBER_OPERATION_FAILED.
                        val code = if (status == 404) ErrorCode.MEMBER_NOT_FOUND else ErrorCode.MEMBER_OPERATION_FAILED
                        throw SharedException(code, status, e.message.orEmpty(), e.stackTraceToString(), e)
                  } else {
                        // Failures that are not HTTP responses are rethrown unchanged.
                        throw e
                  }
            }.getOrThrow()
            // This line is reached only when the update did not throw, so a failed update leaves
            // the published info as it was.
            val info = withContext(AppDispatchers.io) { LoadPaymentsOnce(owner)() }
            (owner.c as PaymentsRepository).publishZalveTixInfo(info)
      }
}
