/*
 * Adds a member by phone and name, then runs the callback on the main dispatcher. Unlike the ID
 * and name actions, it sorts SharedException codes itself: three known codes report an
 * AddMemberFailure through onError and still run the callback, SUCCESS closes the screen, and
 * other codes emit a generic error.
 */
package addfamilymember

import app.contracts.CloseScreenEvent
import app.contracts.SomethingWentWrongError
import app.log.Logger2
import app.model3.SharedError
import app.model3.SharedException
import app.offer2.ReferenceCallback
import app.payment.model.AddMemberFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Вызов API для добавления по номеру
 */
internal class AddMemberByPhoneAction(
    private val viewModel: AddMemberViewModel,
    private val phone: String,
    private val name: String,
    private val request: ReferenceCallback
) {
    suspend operator fun invoke() {
        try {
            viewModel.paymentUseCase.addMemberByPhone(phone, name).block()

            withContext(Dispatchers.Main) { request() }
        } catch (e: SharedException) {
            handleSharedException(e)
        } catch (e: Exception) {
            viewModel.events.emit(SomethingWentWrongError(e))
        }
    }

    /**
     * Обрабатывает стандартизированные исключения SharedException
     */
    private suspend fun handleSharedException(e: SharedException) {
        Logger2.clearLogs()

        when (e.exceptionType) {
            // A SUCCESS code that arrives as an exception counts as done: the screen closes and
            // the callback is not run.
            SharedError.SUCCESS -> {
                viewModel.events.emit(CloseScreenEvent)
            }
            // --- Телефон не найден ---
            SharedError.PHONE_NOT_REGISTERED -> {
                // onError is optional, so with a null handler this step does nothing, and the
                // callback still runs as after a normal add.
                viewModel.onError?.invoke(AddMemberFailure.PHONE_NOT_FOUND)
                withContext(Dispatchers.Main) { request() }
            }
            // --- Участник уже добавлен ---
            SharedError.USER_ALREADY_ADDED -> {
                viewModel.onError?.invoke(AddMemberFailure.ALREADY_ADDED)
                withContext(Dispatchers.Main) { request() }
            }
            // --- Попытка добавить самого себя ---
            SharedError.CANT_ADD_YOURSELF -> {
                viewModel.onError?.invoke(AddMemberFailure.CAN_NOT_ADD_YOURSELF)
                withContext(Dispatchers.Main) { request() }
            }
            // --- Остальные коды ---
            else -> {
                // Показываем стандартную ошибку системы
                viewModel.events.emit(SomethingWentWrongError(e.shortInfo))
            }
        }
    }
}
