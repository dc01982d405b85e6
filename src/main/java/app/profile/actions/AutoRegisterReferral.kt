/*
 * Completes sign-in for a verified user: it saves the user record, sends the current location,
 * waits for the first non-null service data, then registers push tokens and, if a saved referral
 * code exists and the account check passes, registers that code and clears it.
 */
package app.profile.actions

import app.model3.AuthResultSharedModel
import app.model3.AuthSmsCodeSharedModel
import app.coroutine.IODispatcher
import app.di.logVerbose
import app.order.intent.ActionSelectedA
import app.order.intent.NoopEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class AutoRegisterReferral(
    private val repository: ProfileActions,
    private val request: AuthResultSharedModel,
    private val userData: AuthSmsCodeSharedModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(IODispatcher) {
            SubmitAddressRequest(repository, request, userData).invoke()
        }
        repository.actionReceiver.errorEvents.tryEmit(NoopEvent)
        // Throws IllegalStateException when no position is cached, so nothing below runs without a
        // location.
        val position =
            checkNotNull(
                repository.locationRepository.locationFlow.value?.position
            ) {
                "User location must be not null"
            }
        repository.actionReceiver.sendNotification(ActionSelectedA(position))
        // Take the only permit, then wait until the collector releases it on an update.
        val semaphore = Semaphore(1)
        semaphore.acquire()
        val job = repository.serviceRepository.currentData
            .filterNotNull()
            .onEach { if (semaphore.availablePermits == 0) semaphore.release() }
            .launchIn(scope)
        try {
            // Stays suspended until the collector sees a non-null value.
            semaphore.acquire()
            withContext(IODispatcher) {
                RegisterFcmToken(repository).invoke()
            }
            val code = repository.bonusesRepository.referralCode()
            logVerbose(
                2,
                "start auto register in referral. Code is not empty = ${code != null}",
                "KMM_DEBUG_USER_USE_CASE"
            )
            // A missing code ends early; cancel returns Unit, matching this function's return
            // type.
            code ?: return job.cancel()
            if (!repository.isAccountExists()) return job.cancel()
            logVerbose(2, "User not registered in referral", "KMM_DEBUG_USER_USE_CASE")
            repository.registerReferral(code)
            repository.bonusesRepository.saveReferralCode(null)
            logVerbose(2, "Auto register in referral success", "KMM_DEBUG_USER_USE_CASE")
        } finally {
            // Covers normal return, early return and exceptions, stopping the collector on every
            // exit.
            job.cancel()
        }
    }
}
