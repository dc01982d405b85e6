/*
 * Applies a promo code through the bonuses use case and reports the outcome through exactly one of
 * two callbacks. On success the amount returned by the use case goes to onSuccess. Shared
 * exceptions are mapped by type to dialog types, and any other exception becomes a generic error
 * dialog. The wrapper class lets a host run this as a suspend block that takes a CoroutineScope.
 */
package app.bonuses8

import app.model3.ExceptionType
import app.model3.SharedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import referral.AddressType
import referral.DialogType
import referral.NoSuitablePayment
import referral.SomethingWentWrong
import referral.WrongPromocode

suspend fun BonusesStore.applyPromocodeSuspend(
    amount: String,
    onSuccess: (String) -> Unit,
    onError: (DialogType) -> Unit,
) {
    try {
        // Suspends until the remote result arrives; any exception it throws is routed to onError
        // below.
        val applyBonus = bonusesUseCase.fetchRemoteItem(amount)
        val price = applyBonus.moneyFormat
        val currencySymbol = applyBonus.currencySymbol
        val currencyCode = applyBonus.currencyCode
        // This shadows the parameter, so onSuccess receives the amount from the use case, not the
        // code that was passed in.
        val amount = applyBonus.amount
        onSuccess(amount)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops, instead of being shown as an
        // error dialog.
        if (e is CancellationException) throw e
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
            // Returning here stops a mapped SharedException from also reaching the generic
            // handler.
            return
        }
        // Non-shared failures carry the full stack trace as the dialog payload.
        onError(SomethingWentWrong(e.stackTraceToString()))
    }
}

/** [applyPromocodeSuspend] as the block the promo host runs on the IO dispatcher. */
class ApplyPromocodeSuspend(
    private val store: BonusesStore,
    private val promoCode: String,
    private val onSuccess: (String) -> Unit,
    private val onError: (DialogType) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; only the stored code and callbacks are used.
     */
    override suspend fun invoke(scope: CoroutineScope) = store.applyPromocodeSuspend(promoCode, onSuccess, onError)
}
