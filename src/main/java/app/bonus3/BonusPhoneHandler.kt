/*
 * Sends a bonus transfer to a phone number and reports the outcome through a callback. submitPhone
 * strips the phone text and builds a price model from the bonus's currency data and the typed
 * amount. It hands both to the bonus balance manager on the IO dispatcher. Failures are turned
 * into result events by exception type.
 */
package app.bonus3

import androidx.appcompat.widget.q3_2
import app.balance.BonusBalanceManager
import app.balance.BalanceSaver
import app.bonus2.Price
import app.bonuses5.DialogActionHandler
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.json.DispatchingLambda
import app.model3.SharedException
import app.model3.TransferBonusesPriceSharedModel
import app.reflect.annotations.DialogBridge as Scope
import app.ui.DispatchFunction
import error2.AccessDenied
import error2.Completed
import error2.InvalidPhone
import error2.NetworkError
import error2.SomethingWentWrong
import error2.Success
import error2.Timeout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BonusPhoneHandler(
    private val bonus: Price,
    val session: DispatchFunction,
    val analytics: DialogActionHandler,
    val scope3: Scope,
    settingsUseCase: q3_2,
    private val bonusesUseCase: BonusBalanceManager,
) : ViewModelScope(), AddressStore {
    /**
     * Read once at construction, so later settings changes do not update it.
     */
    val isEnabled = settingsUseCase.l().i

    /** The router the bonus screens navigate with; the screen that builds the handler sets its navigator. */
    var router = BonusRouter(null)
    val accountId: String = bonus.formattedAmount

    /**
     * Callback order is Success or one error event, then Completed from finally. On cancellation
     * only Completed is sent before the exception propagates.
     */
    suspend fun submitPhone(
        phone: String,
        amount: String,
        callback: DispatchingLambda,
    ) {
        try {
            withContext(Dispatchers.IO) {
                // keep only digits and '+'
                val cleanPhone = phone
                    .filter { it.isDigit() || it == '+' }
                    .toString()

                // Currency fields come from the constructor's bonus, and cost comes from amount
                // with a comma accepted as decimal separator, so "12,50" parses as 12.5. Text that
                // does not parse throws NumberFormatException, which is reported as
                // SomethingWentWrong.
                bonusesUseCase.BalanceSaver(
                    cleanPhone,
                    TransferBonusesPriceSharedModel(
                        currencySymbol = bonus.currencySymbol,
                        currencyCode = bonus.currencyCode,
                        digitsFraction = bonus.digitsFraction,
                        cost = amount.replace(',', '.').toDouble(),
                    ),
                )
            }
            callback(Success)
        } catch (e: CancellationException) {
            // This catch must stay above the Exception catch, since CancellationException is an
            // Exception. Rethrowing lets cancellation propagate instead of becoming an error
            // event.
            throw e
        } catch (e: Exception) {
            when (e) {
                is SharedException -> {
                    when (e.exceptionType) {
                        SharedException.ExceptionType.Timeout -> callback(Timeout)
                        SharedException.ExceptionType.Internet -> callback(NetworkError)
                        SharedException.ExceptionType.AccessDenied -> callback(AccessDenied)
                        SharedException.ExceptionType.InvalidPhone -> callback(InvalidPhone)
                        else -> {
                            callback(SomethingWentWrong(e.shortInfo))
                        }
                    }
                }
                else -> {
                    callback(SomethingWentWrong(e.stackTraceToString()))
                }
            }
        } finally {
            callback(Completed)
        }
    }
}
