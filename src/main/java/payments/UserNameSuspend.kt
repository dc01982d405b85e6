package payments

import app.datepicker.LoadDefaultPayments
import app.model3.AddCardUrlSharedModel
import app.usecase.UseCaseCall

/**
 * Загрузка redirect-URL; если его нет, возвращается пустая строка.
 *
 * @param repository Репозиторий, из которого берётся UseCase.
 */
class UserNameSuspend(
    private val repository: PaymentsRepository,
) {

    suspend operator fun invoke(): String {
        val useCase = LoadDefaultPayments(repository.paymentsUseCase)
        UseCaseCall(useCase)
        val result: AddCardUrlSharedModel = useCase()
        // A missing redirect URL becomes an empty string, so callers never get null.
        return result.redirectUrl ?: ""
    }
}
