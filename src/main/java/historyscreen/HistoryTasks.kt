package historyscreen

import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.history.ListUpdated
import app.history2.LoadingChanged
import app.mvi.intent.IntentViewModel
import app.order.OrderViewModel
import kotlin.coroutines.Continuation

/** Loads the first page of the selected profile's history when the screen opens. */
class LoadHistory(private val screen: IntentViewModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        screen.collectIntents((screen.interactor as OrderViewModel).selectedProfile, false)
    }
}

/** The history's error messages: a failed load ends the loading state. */
class CollectHistoryEvents(private val screen: IntentViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value != null) screen.dispatch(LoadingChanged(false))
    }
}

/** The lists were fetched again (both cursors moved): the selected profile's first page is shown anew. */
class CollectHistoryItems(private val screen: IntentViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value === ListUpdated) screen.collectIntents((screen.interactor as OrderViewModel).selectedProfile, false)
    }
}

/** A change of the user's orders makes the view model fetch both history lists again. */
class CollectActiveOrders(private val viewModel: OrderViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        viewModel.fetchSettings()
    }
}
