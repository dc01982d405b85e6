package topupstore

import app.events3.BaseViewModel
import app.ui5.ActionButton
import bonuses.BonusesViewModel
import kotlin.coroutines.Continuation

/** Each outcome the referral code's view model reports (created, incorrect, failed) is shown as a screen effect. */
class TopUpEventHandler(
    private val viewModel: BonusesViewModel,
    private val store: BaseViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.emitEffect(value as ActionButton)
        return Unit
    }
}
