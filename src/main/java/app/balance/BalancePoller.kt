/*
 * Polls the bonus balance forever once session data appears, publishing each fetched amount and
 * storing how the total changed since the last stored value. A failed fetch publishes
 * FailedAction, is logged and waits one interval before trying again, while cancellation is
 * rethrown so the loop ends with its job. A private formatter turns minor-unit totals and
 * differences into decimal strings using the currency's digit count.
 */
package app.balance

import app.di.LogHelper
import app.model3.BalanceChangeType
import app.model3.BonusesBalanceChangeSharedModel
import app.order.intent.BonusesAmountChanged
import app.order.intent.FailedAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.pow
import kotlin.time.Duration

internal suspend fun BonusBalanceManager.`BalancePoller`(pollInterval: Duration) {
    // Suspends until the service flow emits a non-null value, so no fetch happens before that.
    waitAndRestart()
    while (true) {
        val amount = try {
            withContext(Dispatchers.IO) { `BalanceRefresher`() }
        } catch (e: CancellationException) {
            // Rethrown so that stopping the job ends the loop instead of counting as a failed
            // fetch.
            throw e
        } catch (e: Exception) {
            actionReceiver.publishNavigation(FailedAction)
            LogHelper.log(6, e.stackTraceToString(), null)
            delay(pollInterval)
            continue
        }
        val oldTotalAmount = (bonusesRepository.memoryStore.value as BonusesBalanceChangeSharedModel?)?.totalAmount
        val newBalanceChange = when {
            // On the first poll, or when the total is unchanged, the whole total is reported as
            // TOTAL_BALANCE.
            oldTotalAmount == null || oldTotalAmount == amount.id -> {
                BonusesBalanceChangeSharedModel(
                    totalAmount = amount.id,
                    amount = amount.id.toDecimalString(amount.currency.digits),
                    change = BalanceChangeType.TOTAL_BALANCE,
                )
            }

            // Old 1500, new 2000 with 2 digits: the difference 500 is formatted as "5" and marked
            // INCREASE.
            amount.id > oldTotalAmount -> {
                BonusesBalanceChangeSharedModel(
                    totalAmount = amount.id,
                    amount = (amount.id - oldTotalAmount).toDecimalString(amount.currency.digits),
                    change = BalanceChangeType.INCREASE
                )
            }

            else -> {
                // The difference is taken old minus new, so a decrease is still formatted as a
                // positive amount.
                BonusesBalanceChangeSharedModel(
                    totalAmount = amount.id,
                    amount = (oldTotalAmount - amount.id).toDecimalString(amount.currency.digits),
                    change = BalanceChangeType.DECREASE
                )
            }
        }
        actionReceiver.publishNavigation(BonusesAmountChanged(amount))
        bonusesRepository.memory.bonusesBalanceChange.value = newBalanceChange
        delay(pollInterval)
    }
}

// Formats an amount in minor units as a decimal string with `scale` fraction digits, trailing zeros dropped.
private inline fun Long.toDecimalString(scale: Int): String {
    // Zero returns "0" at once, so the branches below never see an empty digit string.
    if (this == 0L) return toString()
    val negative = this < 0L
    val digits = abs(this).toString()
    val length = digits.length
    // Amounts with no more digits than the scale become "0." plus a padded fraction: 5 with scale
    // 2 gives "05", so "0.05".
    return if (length <= scale) {
        val fraction = "0".repeat(scale - length) + digits.trimEnd('0')
        buildString {
            if (negative) append("-")
            append("0.")
            append(fraction)
        }
    } else if (this % 10.0.pow(scale).toLong() == 0L) {
        (if (negative) "-" else "") + digits.substring(0, length - scale)
    } else {
        // 12345 with scale 2 splits into "123" and "45" for "123.45"; 12340 trims its fraction to
        // "4", giving "123.4".
        val integerPart = digits.substring(0, length - scale)
        val fraction = digits.substring(length - scale).trimEnd('0')
        buildString {
            if (negative) append("-")
            append(integerPart)
            append(".")
            append(fraction)
        }
    }
}
