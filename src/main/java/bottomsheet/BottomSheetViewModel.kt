/*
 * Holds a bottom sheet's controller, failure type and payments use case, and loads a payments
 * label on the IO dispatcher through PaymentsLoader.
 */
package bottomsheet

import com.google.android.material.datepicker.d_2
import common.clear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.payment.model.AddMemberFailure as PaymentType
import app.log.Logger2
import app.events3.AddressStore
import app.events3.ViewModelScope

class BottomSheetViewModel(
  val controller: BottomSheetController?,
  val bottomSheetType: PaymentType,
  val paymentsUseCase: d_2,
) : ViewModelScope(), AddressStore {

  /**
   * Any Exception thrown while loading is caught, clear() is called and an empty string is
   * returned instead of propagating the error.
   */
  suspend fun loadPaymentsLabel(): String {
    return try {
      withContext(Dispatchers.IO) {
        val loader = PaymentsLoader(this@BottomSheetViewModel)
        loader.load()
      }
    } catch (e: Exception) {
      Logger2.instance
      clear()
      ""
    }
  }
}
