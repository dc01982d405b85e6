package historyscreen

import android.content.Context
import app.bottomsheet.ServiceType
import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.history.ListUpdated
import app.history.BusinessProfile
import app.history.CanceledFamilyHistoryItem
import app.history.CanceledPersonalHistoryItem
import app.history.CompletedFamilyHistoryItem
import app.history.CompletedPersonalHistoryItem
import app.history.PersonalProfile
import app.history2.HistoryPageLoaded
import app.history2.HistoryState
import app.mvi.intent.ErrorHandler
import app.mvi.intent.loadDetailAction
import app.mvi.intent.showLoadingThenSubmitAction
import app.mvi.intent.toggleAndNavigateAction
import history.ServiceUnavailableClosed
import history.HistoryIntent
import app.history2.ItemCancelled
import app.history2.ItemTapped
import app.history2.SupportChatAction
import app.history2.OrderLocationRequested
import app.history2.LoadingChanged
import app.history2.RelativeCubicSegment
import app.history2.SheetShownChanged
import app.history2.SmoothQuadSegment
import app.history2.TabChanged
import app.history2.TabSelected
import historyui.ProfileSelected
import kotlinx.coroutines.launch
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

/**
 * The history screen's own intents (its performIntent, ReceiverDispatcher kind 4): a tab tapped or
 * settled on, a reload, a ride tapped (its details fill the sheet), the list's next page, the
 * sheet closed, back on the list (the screen closes), a ride cancelled or repeated, its support chat opened and the
 * "service unavailable" dialog closed (the route is taken and does nothing). False for the intents kind 4 handles itself.
 */
fun performHistoryIntent(screen: IntentViewModel, intent: Any?): Boolean {
    val viewModel = screen.interactor as OrderViewModel
    when (intent) {
        is TabChanged -> screen.dispatch(ProfileSelected(intent.type))
        is TabSelected -> {
            viewModel.selectedProfile = intent.type
            screen.dispatch(ProfileSelected(intent.type))
            screen.collectIntents(intent.type, false)
        }
        is ReloadRequested -> screen.collectIntents(intent.tab, true)
        is ItemTapped -> {
            screen.dispatch(SheetShownChanged(true))
            screen.scope.launch {
                runCatching { screen.loadDetailAction(intent.xLocation, intent.id) }.onFailure { screen.dispatch(RelativeCubicSegment(false)) }
            }
        }
        // A row of the list: its ride, as a tap on it.
        is HistoryIntent.OpenOrder -> {
            val (id, xLocation) = when (val order = intent.order) {
                is CompletedPersonalHistoryItem -> order.id to order.xLocation
                is CanceledPersonalHistoryItem -> order.id to order.xLocation
                is CompletedFamilyHistoryItem -> order.id to order.xLocation
                is CanceledFamilyHistoryItem -> order.id to order.xLocation
                else -> return false
            }
            return performHistoryIntent(screen, ItemTapped(id, xLocation))
        }
        // The list's end was shown: its next page is added to it (an empty one marks the end).
        is HistoryIntent.LoadMore -> {
            val state = screen.state.value as HistoryState
            val (items, end) = when (intent.type) {
                PersonalProfile -> state.personalHistoryItems to state.personalHistoryReachedEnd
                BusinessProfile -> state.familyHistoryItems to state.familyHistoryReachedEnd
            }
            if (!end) screen.scope.launch {
                val page = when (intent.type) {
                    PersonalProfile -> viewModel.syncOrders(true)
                    BusinessProfile -> viewModel.updateSetting(true)
                }.getOrNull() ?: return@launch
                screen.dispatch(HistoryPageLoaded(intent.type, if (page.isEmpty()) page else items + page))
            }
        }
        CloseDetails -> screen.dispatch(SheetShownChanged(false))
        LeaveHistory -> viewModel.delayProvider!!.backstack.exit()
        // The ride ordered again: its addresses become the new order's, on the main screen (the
        // dialog tells when its place is not served; a failure ends the loading).
        is ItemRepeated -> screen.scope.launch(ErrorHandler(screen, 3)) { screen.toggleAndNavigateAction(intent.xLocation, intent.id, false) }
        // The ride's order cancelled from its details (DELETE orders/{id} from its zone).
        is ItemCancelled -> screen.scope.launch { screen.showLoadingThenSubmitAction(intent.id, intent.xLocation) }
        ServiceUnavailableClosed -> screen.dispatch(SmoothQuadSegment(false))
        // The details' "Support" (StateEventLambda kind 4): the ride's support chat, opened as the
        // booking screen opens it (ReceiverDispatcher kind 4).
        is SupportChatAction -> intent.open(viewModel.delayProvider?.navigationDependencies?.services?.get(ServiceType.CONTEXT) as Context)
        // The footer's route (kind 2): nothing draws a past ride's route, so the tap is taken and
        // nothing follows.
        is OrderLocationRequested -> Unit
        else -> return false
    }
    return true
}
