/*
 * Wraps the view model's payments use case in LaunchPaymentLoad, invokes it and returns the
 * result's message.
 */
package bottomsheet

import tasks.SuspendTask
import app.datepicker.LaunchPaymentLoad

class PaymentsLoader(
  private val viewModel: BottomSheetViewModel,
) {
  suspend fun load(): String {
    val useCase = LaunchPaymentLoad(viewModel.paymentsUseCase)
    SuspendTask(useCase)
    val result = useCase.invoke()
    return result.message
  }

}
