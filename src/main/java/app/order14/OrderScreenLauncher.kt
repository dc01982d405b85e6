/*
 * Runs ButtonStateCollector's promo-code submission on Dispatchers.IO, suspending the caller until
 * it finishes.
 */
package app.order14

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderScreenLauncher(
    private val viewModel: OrderViewModel
) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            ButtonStateCollector(viewModel).collect()
        }
    }
}
