/*
 * Suspending error step that hides progress and shows a dialog chosen from the thrown error.
 */
package app.bonuses5

import app.model3.SharedException
import app.navigation3.BonusesController
import referral.ErrorCodeDialog
import referral.SomethingWentWrong

class ErrorHandler(private val host: BonusesHost, private val error: Throwable) : SuspendNullary {
  override suspend fun invoke() {
    val controller = host.controller as BonusesController
    controller.setProgressVisible(false)
    host.showDialog(
      when (error) {
        is SharedException -> {
          // The exception type's ordinal indexes a switch table; only an entry of 1 gives the
          // error-code dialog, and everything else shows the stack trace.
          val tag = AddressType.errorCodeSwitchMap[error.exceptionType.ordinal]
          when (tag) {
            1    -> ErrorCodeDialog
            else -> SomethingWentWrong(error.stackTraceToString())
          }
        }
        else -> SomethingWentWrong(error.stackTraceToString())
      }
    )
  }
}
