/*
 * Runs AddressRefreshCoroutine on the IO dispatcher for the interactor, which must be an
 * AddressViewModel, and suspends the caller until the refresh finishes.
 */
package app.sync4

import app.address4.AddressRefreshCoroutine
import app.address4.AddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRefreshCoroutine(private val source: SessionHolder) {

    suspend operator fun invoke() {
        val viewModel = source.interactor as AddressViewModel
        withContext(Dispatchers.IO) {
            AddressRefreshCoroutine(viewModel).run()
        }
    }
}
