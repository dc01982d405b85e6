/*
 * Defines the composable that draws the address sheet from a view model kept in a ValueHolder. It
 * passes on the model's current address state, its intent and side-effect handlers, and both exit
 * callbacks.
 */
package address.details

import addressscreen.AddressScreenModel as AddressMviViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.ui5.ClientStatusHeader as renderIntercityAddressSheet

internal val AddressDetailsContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit =
    { viewModelContainer, _ ->
        val vm = viewModelContainer.value
        require(vm is AddressMviViewModel) { "Argument type incorrect" }

        renderIntercityAddressSheet(
            vm.addressState.collectAsState().value,
            vm::performIntent,
            vm::sideEffect,
            vm.exitHandler!!,
            vm.onExit!!,
        )
    }
