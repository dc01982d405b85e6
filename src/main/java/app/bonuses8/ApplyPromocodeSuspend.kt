package app.bonuses8

import app.dispatch5.ActionHandler
import app.model3.ExceptionType
import app.model3.SharedException
import referral.AddressType
import referral.NoSuitablePayment
import referral.SomethingWentWrong
import referral.WrongPromocode

suspend fun BonusesStore.applyPromocodeSuspend(
    amount: String,
    onSuccess: ActionHandler,
    onError: ActionHandler,
) {
    try {
        val applyBonus = bonusesUseCase.fetchRemoteItem(amount)
        val price = applyBonus.moneyFormat
        val currencySymbol = applyBonus.currencySymbol
        val currencyCode = applyBonus.currencyCode
        val amount = applyBonus.amount
        // The local amount shadows the parameter, so onSuccess receives the amount returned by the
        // fetch, not the input string.
        onSuccess(amount)
    } catch (e: Exception) {
        if (e is SharedException) {
            when (e.exceptionType) {
                ExceptionType.NO_SUITABLE_PAYMENT -> {
                    onError(NoSuitablePayment)
                }

                ExceptionType.WRONG_PROMOCODE -> {
                    onError(WrongPromocode)
                }

                else -> {
                    onError(AddressType)
                }
            }
            // Returning here keeps a SharedException from also being reported as
            // SomethingWentWrong.
            return
        }
        // Any other exception is reported with its full stack trace as text.
        onError(SomethingWentWrong(e.stackTraceToString()))
    }
}
