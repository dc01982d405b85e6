/*
 * Adds a member by name and phone through the view model's payment use case, then runs the
 * callback on the main dispatcher.
 */
package addfamilymember

import app.log.Logger2
import app.offer2.ReferenceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Вызов API для добавления по имени
 */
internal class AddMemberByNameAction(
    private val viewModel: AddMemberViewModel,
    private val name: String,
    private val phone: String,
    private val request: ReferenceCallback,
) {
    suspend operator fun invoke() {
        try {
            viewModel.paymentUseCase.addMemberByName(name, phone).block()
            // The callback runs only if block() returns without throwing; any exception goes to
            // the view model's shared error handler instead.
            withContext(Dispatchers.Main) { request() }
        } catch (e: Exception) {
            Logger2.clearLogs()
            viewModel.emitErrorResult(e)
        }
    }
}
