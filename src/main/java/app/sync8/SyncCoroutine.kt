/*
 * Takes the holder's view model as a profile-confirmation model and builds a
 * ConfirmationErrorHandler from it on the main dispatcher.
 */
package app.sync8

import app.factory.ConfirmationErrorHandler
import app.factory.ProfileConfirmationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncCoroutine(holder: ConfirmationErrorHandler) {
    val viewModel = holder.viewModel as ProfileConfirmationViewModel
    withContext(Dispatchers.Main) {
        ConfirmationErrorHandler(viewModel)
    }
}
