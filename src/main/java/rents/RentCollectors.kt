package rents

import app.alrinex.RentEndViewModel
import app.dispatch2.ValueCollector
import kotlin.coroutines.Continuation

/** The user's rents: once those seen are all gone the rent has ended, and the confirmation sheet leaves. */
internal class CollectEvents(private val store: RentEndViewModel, c: Continuation<*>?) : ValueCollector() {
    private var seen = false

    override suspend fun onValue(value: Any?) {
        val empty = (value as? Collection<*>)?.isEmpty() == true
        if (empty && seen) store.handler?.exit()
        if (!empty) seen = true
    }
}
