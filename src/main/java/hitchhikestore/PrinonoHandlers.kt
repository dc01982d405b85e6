package hitchhikestore

import app.booking.PrinonoViewModel
import app.events3.BaseViewModel
import app.prinono.state.DataLoaded
import app.prinono.state.ScreenStateChanged
import app.prinono.state.TicketsCountChanged
import app.rennero.ErrorState
import app.rennero.Failed
import app.rennero.LoadingState
import app.rennero.PrinonoData
import app.rennero.PrinonoDate
import app.rennero.RideChoice
import app.rennero.Starting
import app.rennero.Succeeded
import app.rennero.TransportType
import app.rennero.TripItem
import app.sync3.SyncManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/*
 * The available tickets screen's collectors and start task (ScreenFlowFactory kind 5): values handed
 * back by the screens opened from it change the selected mode's data, and the view model's state is
 * put in the store's.
 */

private fun BaseViewModel.prinono() = interactor as PrinonoViewModel

/** Changes the selected mode's entry only. */
private fun PrinonoViewModel.updateSelected(transform: (PrinonoData) -> PrinonoData) =
    updatePrinonoData { if (it.prinonoMode == prinonoModeState.value) transform(it) else it }

/** A transport type picked on the tariffs screen becomes the selected mode's ticket type. */
class PrinonoTariffsHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is TransportType) store.prinono().updateSelected { it.copy(selectedTicketType = value) }
        return Unit
    }
}

/** A date picked on the search screen becomes the selected mode's date. */
class PrinonoSearchHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is PrinonoDate) store.prinono().updateSelected { it.copy(date = value) }
        return Unit
    }
}

/** The selected mode's data goes into the state. */
class PrinonoLocationHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(DataLoaded(value as PrinonoData))
        return Unit
    }
}

/** The load state becomes the screen's: loading is starting, an error is failed, anything else succeeded. */
class PrinonoLoadingHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val screenState = when (value) {
            LoadingState -> Starting
            ErrorState -> Failed
            else -> Succeeded
        }
        store.dispatch(ScreenStateChanged(screenState))
        return Unit
    }
}

/** A departure picked on the address screen becomes the selected mode's departure. */
class PrinonoStartLocationHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is TripItem) store.prinono().updateSelected { it.copy(departureAddress = value) }
        return Unit
    }
}

/** A destination picked on the address screen becomes the selected mode's destination. */
internal class PrinonoFinishLocationHandler(private val viewModel: PrinonoViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is TripItem) viewModel.updateSelected { it.copy(destinationAddress = value) }
        return Unit
    }
}

/** A ride mode picked loads that mode's offers. */
internal class PrinonoRidesHandler(private val viewModel: PrinonoViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        viewModel.submitMode(value as RideChoice?)
        return Unit
    }
}

/** The user's own tickets as last loaded: their count goes into the state (the header that opens them); none hides it. */
class PrinonoUserTicketsHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(TicketsCountChanged((value as List<*>).size.takeIf { it > 0 }))
        return Unit
    }
}

/** A failed load is logged. */
internal class PrinonoErrorHandler(private val viewModel: PrinonoViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value == ErrorState) Timber.w("Available tickets failed to load (mode %s)", viewModel.prinonoModeState.value)
        return Unit
    }
}

/** Syncs the offers and publishes the modes they came in. */
class PrinonoStartupTask(private val store: SyncManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.collectAndPublish()
    }
}
