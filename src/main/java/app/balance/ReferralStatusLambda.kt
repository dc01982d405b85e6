package app.balance

import app.model3.ErrorCode
import app.model3.SharedException
import io.ktor.client.plugins.ResponseException as ApiException

class ReferralStatusLambda(private val repository: BonusBalanceManager) {

    suspend operator fun invoke() {
        try {
            repository.bonusesRepository.refreshAll()
        } catch (e: Exception) {
            // Other errors, including coroutine cancellation, are rethrown unchanged.
            if (e !is ApiException) throw e
            // The HTTP status, the error text (with the body) and the stack trace go with the original cause.
            throw SharedException(
                ErrorCode.REFERRAL_STATUS_FAILED,
                e.response.status.value,
                e.message.orEmpty(),
                e.stackTraceToString(),
                e
            )
        }
    }
}
