/*
 * Verifies the SMS code and stores the returned token in the session before running referral
 * auto-registration; the auth result is returned afterwards.
 */
package app.profile.actions

import app.model3.AuthResultSharedModel
import app.model3.AuthSmsCodeSharedModel
import kotlinx.coroutines.coroutineScope

class InitializeUserSession(
    private val repository: ProfileActions,
    private val userData: AuthSmsCodeSharedModel
) {
    suspend operator fun invoke(): AuthResultSharedModel {
        val auth = repository.userRepository.sendVerificationCode(userData)
        val token = auth.token
        repository.serviceRepository.session.accessToken.set(token)
        // coroutineScope returns only once the collector launched inside it has finished.
        coroutineScope {
            AutoRegisterReferral(repository, auth, userData)(this)
        }
        return auth
    }
}
