package app.ui5

import androidx.compose.runtime.Composer
import app.backstack.ComponentRenderer
import mvi.composeWith
import orders.OrderToAnotherModel

/**
 * The order-for-someone-else sheet's file facade under its R8 name (y7_2): a draws
 * [OrderToAnotherSheetContainer] with the caller's composer.
 */
object y7_2 {
    @JvmStatic
    fun a(
        state: OrderToAnotherModel,
        performIntent: (Any?) -> Unit,
        exitHandler: kotlinx.coroutines.flow.MutableSharedFlow<Any?>,
        compositeContainer: ComponentRenderer,
        exit: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        OrderToAnotherSheetContainer(state, { performIntent(it) }, exitHandler, compositeContainer, exit)
    }
}
