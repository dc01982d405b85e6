package balancestore

import app.bonuses.FlagHolder
import app.bonuses.ValueHolder
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.model3.BonusesBalanceChangeSharedModel
import app.state.BaseState
import app.ui5.ActionButton
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The bonuses button screen's store: whether the button shows, and the balance change it shows. */
class BalanceStore(state: BaseState, reducer: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, reducer, interactor)

/** An event of the view model: a flag shows or hides the button, anything else is a one-shot effect. */
class BalanceEventHandler(private val store: BalanceStore, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (value) {
            is Boolean -> store.dispatch(FlagHolder(value))
            is ActionButton -> store.emitEffect(value)
        }
        return Unit
    }
}

/** A bonus balance change handed to the screen is shown on the button. */
class ConvertResultHandler(private val store: BalanceStore, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(ValueHolder(value as BonusesBalanceChangeSharedModel?))
        return Unit
    }
}
