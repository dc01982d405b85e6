package canceled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.BottomSheet
import app.bottomsheet.ScreenComposable
import ordercanceled.OrderCanceledViewModel

/**
 * The order-canceled screen: a sheet whose body is the order-canceled content of the sheet lambda
 * group (kind 6) for the screen's store; the renderer argument is unused.
 */
internal val OrderCanceledContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val viewModel = remember(viewModelContainer) {
        viewModelContainer.value as? OrderCanceledViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    BottomSheet("OrderCanceledScreen", viewModel.onExit!!, viewModel.exitHandler!!) {
        ScreenComposable(6, viewModel).invoke(currentComposer, 0)
    }
}

/** The order-canceled screen's content, as its screen factory hands it to the router. */
object OrderCanceledDefaults {
    @JvmField
    val config: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = OrderCanceledContent
}
