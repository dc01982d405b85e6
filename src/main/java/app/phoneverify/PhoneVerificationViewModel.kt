package app.phoneverify

import app.balance.BonusBalanceManager
import app.balance.ReferralStatusLambda
import app.dispatch2.DispatchAction
import app.dispatch2.LazyFlow
import app.dispatch2.UpstreamCollector
import app.dispatch3.EventDispatcher
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model.ErrorCode
import app.model3.AuthSmsCodeSharedModel
import app.model3.ExceptionType
import app.model3.SharedException
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.profile.actions.AuthenticateWithPhone
import app.profile.actions.InitializeUserSession
import app.profile.actions.ProfileActions
import delay.DelayProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.destinations.OnlineState

class PhoneVerificationViewModel(
    private var userId: Long,
    private val phone: String,
    val delayProvider: DelayProvider,
    private val userUseCase: ProfileActions,
    private val bonusesUseCase: BonusBalanceManager,
) : ViewModelScope(), AddressStore {

    val stateFlow: LazyFlow<Any?> = userUseCase.userState
        .let { LazyFlow(it, this, 0) }

    val resources: UpstreamCollector = delayProvider.logContext()

    /** The screen's router: the navigator its arguments carry (its backstack is the app's router). */
    val router: DelayProvider get() = delayProvider

    /**
     * Refreshes the bonuses; calls [onAccountNotFound] on a 404 response,
     * otherwise [onSuccess].
     */
    suspend fun loadWithFallback(
        onAccountNotFound: () -> Any?,
        onSuccess: () -> Any?,
    ) {
        try {
            withContext(Dispatchers.IO) {
                ReferralStatusLambda(bonusesUseCase).invoke()
            }
            onSuccess()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Only a SharedException with code 404 goes to onAccountNotFound; any other failure is
            // logged and the flow still goes on through onSuccess.
            if (e is SharedException && e.exceptionCode == 404) {
                onAccountNotFound()
            } else {
                Logger.log(throwable = e)
                onSuccess()
            }
        }
    }

    /** A passenger without an account yet: the referral screen replaces the verification flow. */
    fun navigateReferralScreen() {
        delayProvider.getModel().replaceAll(bonuses.ReferralLazyHolder.lazyViewModelFactory, bonuses.BonusesArgs(delayProvider.navigationDependencies))
    }

    /** A verified passenger: the order (main) screen replaces the verification flow. */
    fun navigateToOrderScreen() {
        delayProvider.getModel().replaceAll(app.order8.AppConfig.screenKey(), app.order8.NavigationArguments(delayProvider.navigationDependencies, null))
    }

    fun navigateToConnectionError() {
        delayProvider.getModel().pushToTop(
            ContainerProvider.getContainer(),
            NavigationRequest(
                reason = OnlineState,
                navigationDependencies = delayProvider.getState().navigationDependencies,
            ),
        )
    }

    /**
     * Requests a verification code for [phone] and stores the returned time in
     * [userId]. Calls [f] when the request is rejected with
     * [ExceptionType.CLS_SMS_TOO_FREQUENT].
     */
    suspend fun loadBalance(f: () -> Any?): Result<Long> {
        return withContext(Dispatchers.IO) {
            try {
                val verificationCodeInfo = AuthenticateWithPhone(userUseCase, phone).invoke()
                // The returned time replaces userId and is also the value of the success result.
                userId = verificationCodeInfo.time
                Result.success(userId)
            } catch (error: Exception) {
                // A non-SharedException has no type here and falls to the plain failure branch.
                when ((error as? SharedException)?.exceptionType) {
                    ExceptionType.CLS_SMS_TOO_FREQUENT -> {
                        // This runs inside the IO context, so f is invoked off the caller's
                        // dispatcher; the call still returns a failure.
                        f()
                        Result.failure(error)
                    }

                    else -> Result.failure(error)
                }
            }
        }
    }

    /**
     * Submits the SMS [code] together with the digits of [phone]. Calls
     * [onSuccess] on success; failures are logged and reported through
     * [onError] where they map to a known error code.
     */
    suspend fun sendCode(code: String, onSuccess: () -> Any?, onError: (Any?) -> Any?) {
        try {
            // Keeps only digits and '+', e.g. "+1 (555) 010-2030" becomes "+15550102030".
            val phoneNumber = phone.filter { it.isDigit() || it == '+' }
            withContext(Dispatchers.IO) {
                InitializeUserSession(
                    userUseCase,
                    AuthSmsCodeSharedModel(
                        code = code,
                        phone = phoneNumber,
                    ),
                ).invoke()
            }
            // Runs after withContext returns, back on the caller's context.
            onSuccess()
        } catch (error: Exception) {
            Logger.log(throwable = error)
            // Anything that is not a SharedException is reported as a generic error.
            if (error !is SharedException) {
                onError(ErrorCode.SOMETHING_WENT_WRONG)
                return
            }
            // Other exception types are not reported
            when (error.exceptionType) {
                ExceptionType.CLS_CODE_NOT_FOUND ->
                    onError(ErrorCode.CLS_CODE_NOT_FOUND)
                ExceptionType.CLS_SMS_CODE_EXPIRED ->
                    onError(ErrorCode.CLS_SMS_CODE_EXPIRED)
                ExceptionType.CONNECTION_ERROR ->
                    onError(ErrorCode.CONNECTION_ERROR)
                else -> {}
            }
        }
    }

}
