package app.order4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.options.OptionsState
import app.ui4.OptionsSheetUi
import mvi.composeWith
import options.OptionsViewModel

@Composable
private fun OptionsContent(holder: ValueHolder<*>) {
    val viewModel = remember(holder) {
        holder.value as? OptionsViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state by viewModel.state.collectAsState()
    OptionsSheetUi.OptionsSheet(
        state as OptionsState,
        // The sheet's intents go to the event dispatcher's options case, bound to the view model.
        remember(viewModel) { app.dispatch3.EventDispatcher(1, viewModel, OptionsViewModel::class.java, "performIntent", "performIntent(Ljava/lang/Object;)V", 0, 6) },
        viewModel.exitHandler!!,
        { viewModel.onExit!!.invoke() },
        currentComposer,
        0,
    )
}

/** The order options sheet's content: the state of the container's options view model, its intents and its exit. */
object OptionsHolder {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) { OptionsContent(holder) }
    }
}
