package app.cards

import app.dispatch2.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import mainstate.ClearAction
import mainstate.ScreenModel
import paymentitems.PaymentMethodItem

/* The payment-method screen's jobs, launched in its store's scope. */

/** Applies the picked method with the screen's bonus flag; the screen shows it loading meanwhile. */
class SelectOptionBlock(private val viewModel: MainViewModel, private val value: PaymentMethodItem) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = viewModel.interactor as OrderViewModel
        viewModel.dispatch(ClearAction(true))
        order.requestPayment(value, (viewModel.stateFlowReadOnly.value as ScreenModel).bonusesEnabled, null)
        viewModel.dispatch(ClearAction(false))
    }
}

/** Applies the given method with the screen's bonus flag. */
class ApplyBlock(private val viewModel: MainViewModel, private val value: PaymentMethodItem) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = viewModel.interactor as OrderViewModel
        order.requestPayment(value, (viewModel.stateFlowReadOnly.value as ScreenModel).bonusesEnabled, null)
    }
}

/** Follows the order the screen was opened for. */
class SyncBlock(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.interactor as OrderViewModel).observeOrder()
    }
}

/** Loads the methods again: the order is (re)started, with the loading flag on meanwhile. */
class LoadBlock(private val viewModel: MainViewModel, private val force: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (force) viewModel.dispatch(ClearAction(true))
        (viewModel.interactor as OrderViewModel).startOrder()
        viewModel.dispatch(ClearAction(false))
    }
}
