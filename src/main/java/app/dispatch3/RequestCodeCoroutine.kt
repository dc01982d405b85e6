/*
 * Sends the entered code, dispatching PhoneChanged(true) before and PhoneChanged(false) after; the
 * view model's onSuccess or onFailure handles the reply.
 */
package app.dispatch3

import app.code.PhoneChanged
import app.phoneverify.PhoneVerificationViewModel

/**
 * The caller passes the six-digit code in phoneNumber.
 */
class RequestCodeCoroutine(
    private val viewModel: VerificationViewModel,
    private val phoneNumber: String,
) {

    suspend operator fun invoke() {
        viewModel.dispatch(PhoneChanged(true))

        (viewModel.interactor as PhoneVerificationViewModel).sendCode(
            code = phoneNumber,
            onSuccess = viewModel::onSuccess,
            onError = viewModel::onFailure
        )

        // Not reached if sendCode throws.
        viewModel.dispatch(PhoneChanged(false))
    }
}
