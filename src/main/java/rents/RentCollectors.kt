package rents

import app.alrinex.RentEndViewModel
import app.dispatch2.ValueCollector
import app.items.RentPresenter
import kotlin.coroutines.Continuation
import rentstate.SessionChanged

/** The user's rents: once none is left the rent has ended, and the confirmation sheet leaves. */
internal class CollectEvents(private val store: RentEndViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if ((value as? Collection<*>)?.isEmpty() == true) store.handler?.exit()
    }
}

/** The rent session, as the store maps it, goes to the sheet's state. */
internal class CollectCommands(private val screen: RentPresenter, private val store: RentEndViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        screen.dispatch(SessionChanged(value))
    }
}
