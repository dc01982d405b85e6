package order.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.events3.BaseViewModel
import app.ui4.CancelOrderDialog
import autosendstate.AutoSendState
import mvi.composeWith
import ordercancel.BaseState

@Composable
private fun OrderCancelContent(holder: ValueHolder<*>) {
    val viewModel = remember(holder) {
        holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state by viewModel.state.collectAsState()
    // The dialog's store keeps whether the cancellation request is running (AutoSendState.isLoading).
    CancelOrderDialog(BaseState((state as? AutoSendState)?.isLoading ?: false)) { viewModel.performIntent(it) }
}

/** The order cancel dialog's content: whether its request runs, from the container's view model; its intents go back to it. */
object OrderCancelHolder {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) { OrderCancelContent(holder) }
    }
}
