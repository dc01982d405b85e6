/*
 * Shows the order's comment as an editable text field, driven by the screen's store. The holder's
 * value is resolved to the store once per holder, its state is collected, and each edit dispatches
 * SetComment. The field always displays the state's comment, so typed text appears only once the
 * store's state carries it.
 */
package app.orderdetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.comments2.OrderDetailsState
import app.events3.BaseViewModel
import mvi.composeWith
import ui.action.SetComment

/** The order details screen's content: the comment to the order, edited in place (each change is a SetComment). */
object OrderDetailsComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            // Keyed on the holder, so the cast runs once per holder and again only when the holder
            // changes.
            val viewModel = remember(holder) {
                // A holder whose value is not a BaseViewModel fails here rather than later.
                holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state by viewModel.state.collectAsState()
            // The state must be an OrderDetailsState; any other state type throws
            // ClassCastException.
            OutlinedTextField(
                value = (state as OrderDetailsState).comment,
                onValueChange = { viewModel.dispatch(SetComment(it)) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
        }
    }
}
