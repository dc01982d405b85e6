/*
 * Applies the referral code as a promo code through the bonuses repository. HTTP response failures
 * are rethrown as a SharedException tagged REFERRAL_REGISTER_FAILED, and other exceptions pass
 * through unchanged.
 */
package app.balance

import app.model3.ErrorCode
import app.model3.SharedException
import io.ktor.client.plugins.ResponseException as ApiException

class RegisterReferralLambda(private val repository: BonusBalanceManager, private val referralCode: String) {
    
    suspend operator fun invoke() {
        try {
            repository.bonusesRepository.applyPromoCode(referralCode)
        } catch (e: Exception) {
            // Only a ResponseException carries the response whose status code goes into the
            // wrapped error.
            if (e !is ApiException) throw e
            throw SharedException(
                ErrorCode.REFERRAL_REGISTER_FAILED,
                e.response.status.value,
                e.message.orEmpty(),
                e.stackTraceToString(),
                e
            )
        }
    }
}
