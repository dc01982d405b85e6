/*
 * Composes the orders list bottom sheet from a view model held in a ValueHolder. It reads the view
 * model's state flow and passes its intent handler and exit callbacks to the sheet.
 */
package app.order10

import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.functions.ComposableFunction
import app.ui4.TextViewHelper
import submission.OrdersListViewModel
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

internal object OrderScreenContent : ComposableFunction<ValueHolder<*>, ComponentRenderer, Composer, Int, Unit> {
    override fun invoke(
        viewModelContainer: ValueHolder<*>,
        childRenderer: ComponentRenderer,
        composer: Composer,
        changed: Int,
    ) {
        // The view model is taken from the container once and kept in the composition
        var remembered = composer.L()
        // The stored slot is refilled when g reports on the container or the slot still holds
        // k_2.a. A value that is not an OrdersListViewModel fails require with an
        // IllegalArgumentException.
        if (composer.g(viewModelContainer) || remembered === k_2.a) {
            val candidate = viewModelContainer.value
            require(candidate is OrdersListViewModel) { "Argument type incorrect" }
            remembered = candidate
            composer.i0(remembered)
        }
        val viewModel = remembered as OrdersListViewModel
        val state = b_2.o(viewModel.stateFlowReadOnly, composer, 0).value
        // Both callbacks are force-unwrapped, so a null exitHandler or onExit throws a
        // NullPointerException here.
        TextViewHelper.OrdersListBottomSheet(
            ordersState = state,
            handleIntent = viewModel::performIntent,
            exitHandler = viewModel.exitHandler!!,
            onExit = viewModel.onExit!!,
            composer = composer,
            changed = 0
        )
    }
}
