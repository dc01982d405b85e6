package payments

import app.events.PaymentEvents
import app.logging.ErrorLog
import app.model3.PaymentMethodSharedModel
import app.order.intent.PaymentMethodsRefreshed
import app.store.PaymentsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Запоминает id уже известных методов оплаты, перезагружает список,
 * отправляет событие обновления и на главном потоке передаёт первый
 * новый метод (или null, если нового нет).
 *
 * Ошибка загрузки списка только логируется.
 */
class ReceiptSyncSuspend(
    private val repository: PaymentsRepository,
) {

    suspend operator fun invoke() {
        // Captured before the reload, so methods it adds count as new; name is the compared key.
        val knownIds = (repository.paymentsUseCase.c as PaymentsStore).state.value.data.map { it.name }
        val list: List<PaymentMethodSharedModel> = try {
            withContext(Dispatchers.IO) {
                PaymentsLoadSuspend(repository)()
            }
        } catch (e: Exception) {
            // On failure no event is posted and resultMapper is never called.
            ErrorLog.report()
            return
        }
        (repository.paymentsUseCase.b as PaymentEvents).bus.post(PaymentMethodsRefreshed)
        // Null when nothing loaded is new, including when the list is empty.
        val newMethod = list.firstOrNull { it.name !in knownIds }

        withContext(Dispatchers.Main) {
            repository.resultMapper(newMethod)
        }
    }
}
