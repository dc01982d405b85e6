/*
 * Clears the entered code and brackets a balance load between ConsentChanged(true) and
 * ConsentChanged(false); a value returned by the load starts the countdown.
 */
package app.dispatch3

import app.code.CodeEvent
import app.code.ConsentChanged
import app.phoneverify.PhoneVerificationViewModel

class ConnectionErrorCoroutine(private val viewModel: VerificationViewModel) {

    suspend operator fun invoke() {
        viewModel.dispatch(ConsentChanged(true))
        viewModel.dispatch(CodeEvent(""))

        val interactor = (viewModel.interactor as PhoneVerificationViewModel)
        val result = interactor.loadBalance(interactor::navigateToConnectionError)

        // A failed result yields no timer value
        val timeLeft: Long? = result.getOrNull()

        if (timeLeft != null) {
            viewModel.startTimer(timeLeft)
        }

        // Reached after both success and failure, but skipped if the cast or the load throws.
        viewModel.dispatch(ConsentChanged(false))
    }
}
