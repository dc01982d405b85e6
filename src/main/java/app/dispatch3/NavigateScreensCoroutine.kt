package app.dispatch3

import app.phoneverify.PhoneVerificationViewModel
import app.log.Logger2

class NavigateScreensCoroutine(private val viewModel: VerificationViewModel) {

    suspend operator fun invoke() {
        // Any Exception here, including a failed cast, is reported to the log; the caller's
        // launch has no exception handler, so a rethrow would end the app.
        try {
            val interactor = (viewModel.interactor as PhoneVerificationViewModel)
            val navigator = (viewModel.interactor as PhoneVerificationViewModel)
            interactor.loadWithFallback(navigator::navigateReferralScreen, navigator::navigateToOrderScreen)
        } catch (exception: Exception) {
            Logger2.reportException(exception)
        }
    }
}
