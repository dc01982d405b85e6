/*
 * Fetches the payment summary once and reports the result through callbacks. It stores the raw
 * balance as a Price on the controller. It then sends the balance, spent, earned and invited
 * values as strings in an InviteDetails. Failures are split between InviteFailure on the flow and
 * the onFailure callback.
 */
package app.navigation3

import app.balance.FetchPaymentSummaryLambda
import app.bonus2.Price
import app.model3.SharedException
import app.model3.ErrorCode as SharedExceptionType
import app.model4.InviteBase
import app.model4.InviteDetails
import app.model4.InviteFailure
import kotlin.coroutines.cancellation.CancellationException

class BonusesLoadJob(
    private val repository: BonusesController,
    private val bonusesFlow: suspend (InviteBase) -> Unit,
    private val onFailure: () -> Unit
) {

    suspend fun execute() {
        try {
            val bonusesBalance = FetchPaymentSummaryLambda(repository.bonusesUseCase).invoke()
            // The Price is stored before the strings are built, so it stays set even if the
            // conversion or bonusesFlow throws later.
            repository.bonuses.set(
                bonusesBalance.balance.run {
                    Price(amount, amountFormat, currencySymbol, currencyCode, digitsFraction)
                }
            )
            // Commas become dots, so "1,50" is sent as "1.50"; note that InviteDetails receives
            // spent before earned.
            val balance = bonusesBalance.balance.amountFormat.replace(",", ".")
            val earned = bonusesBalance.earned.amountFormat.replace(",", ".")
            val spent = bonusesBalance.spent.amountFormat.replace(",", ".")
            val invites = bonusesBalance.invited.toString()

            bonusesFlow.invoke(
                InviteDetails(
                    balance,
                    spent,
                    earned,
                    invites
                )
            )

        } catch (e: Exception) {
            // Cancellation is passed on to the caller. Only INVITE_ERROR reaches the flow, as
            // InviteFailure. Any other failure, including one thrown by bonusesFlow itself, goes to
            // onFailure.
            if (e is CancellationException) throw e
            if (e is SharedException) {
                when (e.exceptionType) {
                    SharedExceptionType.INVITE_ERROR -> bonusesFlow.invoke(InviteFailure)
                    else -> onFailure.invoke()
                }
            } else {
                onFailure.invoke()
            }
        }
    }
}
