/*
 * Takes a PreorderViewModel out of a ValueHolder, remembered per holder, and collects its state as
 * DeliveryState. It passes that state, the intent handler, events, effects and action into
 * PreorderContent.
 */
package timeslot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import preorder.PreorderViewModel
import app.delivery.DeliveryState as MarkerIcon
import ui.PreorderContent

val TimeSlotScreen: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val vm = remember(viewModelContainer) {
        val value = viewModelContainer.value
        // A holder carrying any other value fails fast with IllegalArgumentException.
        if (value !is PreorderViewModel) {
            throw IllegalArgumentException("Argument type incorrect")
        }
        value
    }
    val screenState = vm.state.collectAsState().value as MarkerIcon
    PreorderContent(
        screenState,
        vm::performIntent,
        vm.events,
        vm.effects!!,
        vm.action!!)
}
