/*
 * Submits the address in the current AddressScreenState through AddressSubmitCoroutine on the IO
 * dispatcher; the interactor must be an AddressViewModel and the state an AddressScreenState.
 */
package app.sync4

import app.address4.AddressSubmitCoroutine
import app.address4.AddressViewModel
import app.address5.AddressScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoadCoroutine(private val source: SessionHolder) {

    suspend operator fun invoke() {
        val viewModel: AddressViewModel = source.interactor as AddressViewModel
        val address = (source.stateFlowReadOnly.value as AddressScreenState).address

        withContext(Dispatchers.IO) {
            AddressSubmitCoroutine(viewModel, address).run()
        }
    }
}
