package app.dispatch3

import app.phoneverify.PhoneVerificationViewModel
import support.TypedHolder

class NavigateScreensCoroutine(private val viewModel: VerificationViewModel) {

    suspend operator fun invoke() {
        // Any Exception here, including a failed cast, is not rethrown; TypedHolder.broadcastClear
        // runs instead.
        try {
            val interactor = (viewModel.interactor as PhoneVerificationViewModel)
            val navigator = (viewModel.interactor as PhoneVerificationViewModel)
            interactor.loadWithFallback(navigator::navigateReferralScreen, navigator::navigateToOrderScreen)
        } catch (exception: Exception) {
            TypedHolder.broadcastClear()
        }
    }
}
