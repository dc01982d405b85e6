/*
 * Callback that launches AddressCallbacksCoroutine in the view model's scope each time it is
 * invoked, without waiting for it.
 */
package app.flow2

import kotlinx.coroutines.launch

private class EditAddressAction(
    private val viewModel: OrderScreenViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.scope.launch {
            AddressCallbacksCoroutine(viewModel).run()
        }
    }
}
