/*
 * Registers a promo code through BonusBalanceManager. On success it runs the success callback on
 * the main dispatcher; on failure it emits an event on a shared flow. Known SharedException types
 * map to ReferralCreated or IncorrectReferralError, and any other failure becomes
 * SomethingWentWrongError.
 */
package bonuses

import app.balance.BonusBalanceManager
import routers.ScreenRouter as CameraController
import contracts.IncorrectReferralError
import contracts.ReferralCreated
import app.contracts.SomethingWentWrongError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import model.ErrorType
import app.model3.SharedException
import app.offer2.ReferenceCallback
import app.events3.AddressStore
import app.events3.ViewModelScope

class BonusesViewModel(val bonusesRouter: CameraController, private val bonusesUseCase: BonusBalanceManager): ViewModelScope(), AddressStore {
    /**
     * Has no replay or buffer, so emit suspends until current collectors take the event, and an
     * event emitted with no collectors is lost.
     */
    val events = MutableSharedFlow<Any>()

    suspend fun applyPromoCode(promocode: String, viewItem: ReferenceCallback, errorAction: ReferenceCallback) {
        try {
            bonusesUseCase.registerReferral(promocode)
            withContext(Dispatchers.Main) {viewItem()}
        }
        catch (e: Exception) {
            // Cancellation is rethrown first, so a cancelled coroutine is never reported as an
            // error event.
            when (e) {
                is CancellationException -> throw e
                is SharedException -> when (e.exceptionType) {
                    // Only this branch runs errorAction as well as emitting its event.
                    ErrorType.PROMOCODE_ALREADY_APPLIED -> ReferralCreated.also {
                        events.emit(it)
                        errorAction()
                    }
                    ErrorType.PROMOCODE_INCORRECT -> IncorrectReferralError.also {
                        events.emit(it)
                    }
                    else -> SomethingWentWrongError(e.shortInfo).also {
                        events.emit(it)
                    }
                }
                else -> SomethingWentWrongError(e.stackTraceToString()).also {
                    events.emit(it)
                }
            }
        }
    }
}
