package app.usecase

import app.datepicker.LoadDefaultPayments
import app.datepicker.RefreshPaymentMethods
import app.model3.AddCardUrlSharedModel
import app.model3.PaymentsListSharedModel

/** One call of a payments use case: [block] runs it and gives its result. */
class UseCaseCall<T>(private val call: suspend () -> T) {
    suspend fun block(): T = call()
}

/** The payment methods' refresh as a call. */
fun UseCaseCall(useCase: RefreshPaymentMethods): UseCaseCall<PaymentsListSharedModel> = UseCaseCall { useCase() }

/** The add-card page's load as a call. */
fun UseCaseCall(useCase: LoadDefaultPayments): UseCaseCall<AddCardUrlSharedModel> = UseCaseCall { useCase() }
