/*
 * Loads payment methods by wrapping a refresh use case, built from the repository's payments use
 * case, in a call, running it, and returning the result's data as a list.
 */
package payments

import app.datepicker.RefreshPaymentMethods
import app.model3.PaymentMethodSharedModel
import app.model3.PaymentsListSharedModel
import app.usecase.UseCaseCall

/**
 * Загрузка списка методов оплаты.
 *
 * @param repository Репозиторий, из которого берётся UseCase.
 */
class PaymentsLoadSuspend(
    private val repository: PaymentsRepository,
) {

    suspend operator fun invoke(): List<PaymentMethodSharedModel> {
        val call = UseCaseCall(RefreshPaymentMethods(repository.paymentsUseCase))
        val result: PaymentsListSharedModel = call.block()
        return result.data as List<PaymentMethodSharedModel>
    }
}
