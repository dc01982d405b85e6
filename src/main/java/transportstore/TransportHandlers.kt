package transportstore

import app.events3.BaseViewModel
import app.rennero.CurrencyInfo
import app.rennero.PrinonoCreatedTicketInfo
import app.welronia.PrinonoViewModel
import kotlin.coroutines.Continuation
import transportstate.CurrencyChanged
import transportstate.DetailsChanged
import transportstate.SavingEnabledChanged

/* The ticket edit view model's flows, each collected in the store's scope by one of these. */

/** The selected transport type's currency info goes into the state. */
class TransportTypesHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(CurrencyChanged(value as CurrencyInfo?))
        return Unit
    }
}

/** Whether the ticket may be saved goes into the state. */
class TransportSelectionHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(SavingEnabledChanged(value as Boolean))
        return Unit
    }
}

/** The edited ticket's details go into the state. */
class TransportPointsHandler(private val store: BaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(DetailsChanged(value as PrinonoCreatedTicketInfo))
        return Unit
    }
}

/** A value handed back by a screen opened from the edit screen is applied to the ticket. */
class TransportPointHandler(private val viewModel: PrinonoViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        viewModel.applySelection(value)
        return Unit
    }
}

/** Once a value was handed back, whether the ticket may be saved is checked again. */
class TransportPointSyncHandler(private val viewModel: PrinonoViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        viewModel.syncValidity()
        return Unit
    }
}
