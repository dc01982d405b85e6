package app.util

import androidx.compose.runtime.Composer
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import payments.PaymentListViewModel
import ui.PaymentListScreenKt

/**
 * The payment screen's model, as [PaymentScreen]'s component builds it from its channel: the list
 * of ways to pay (payments.PaymentListViewModel).
 */
@Suppress("UNUSED_PARAMETER")
fun PaymentFeature(channel: MutableSharedFlow<Any?>): PaymentListViewModel = PaymentListViewModel()

/** The payment screen's content: the payment list over the model the component holds. */
class Payment : (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Any? {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int): Any? {
        val viewModel = holder.value as? PaymentListViewModel ?: throw IllegalArgumentException("Argument type incorrect")
        return PaymentListScreenKt.PaymentListScreen(viewModel.state.value, viewModel::performIntent, viewModel.sideEffect, composer, changed)
    }
}
