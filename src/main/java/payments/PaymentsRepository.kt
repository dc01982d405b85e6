/*
 * Holds the payments screen's router arguments, payments use case and result callback. It loads a
 * redirect URL on the IO dispatcher and turns any exception into a failed Result.
 */
package payments

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model3.PaymentMethodSharedModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Репозиторий экрана методов оплаты.
 *
 * Держит аргументы с роутером, UseCase оплаты и колбэк результата.
 */
class PaymentsRepository(
    val args: PaymentsRouterHolder,
    val paymentsUseCase: com.google.android.material.datepicker.d_2,
    val resultMapper: (PaymentMethodSharedModel?) -> Unit,
) : ViewModelScope(), AddressStore {

    suspend fun loadPayments(): Result<String> = try {
        withContext(Dispatchers.IO) {
            // If the use case gives no redirect URL, this yields an empty string, which still
            // counts as a success.
            val strResult = UserNameSuspend(this@PaymentsRepository)()
            Result.success(strResult)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
