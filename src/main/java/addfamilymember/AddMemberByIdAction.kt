/*
 * Adds a member by ID through the view model's payment use case, then runs the given callback on
 * the main dispatcher.
 */
package addfamilymember

import app.log.Logger2
import app.offer2.ReferenceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Запрос к API по ID участника
internal class AddMemberByIdAction(
    private val viewModel: AddMemberViewModel,
    private val memberId: String,
    private val request: ReferenceCallback,
) {
    suspend operator fun invoke() {
        try {
            viewModel.paymentUseCase.addMemberById(memberId).block()
            withContext(Dispatchers.Main) { request() }
        } catch (e: Exception) {
            Logger2.clearLogs()
            // A failure skips the callback; emitErrorResult closes the screen when the backend is
            // unavailable and emits a generic error otherwise.
            viewModel.emitErrorResult(e)
        }
    }
}
