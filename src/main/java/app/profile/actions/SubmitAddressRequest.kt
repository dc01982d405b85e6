/*
 * Builds the user record from the auth tokens, the verified phone, and the name and avatar in the
 * fetched settings, then saves it.
 */
package app.profile.actions

import app.model3.AuthResultSharedModel
import app.model3.AuthSmsCodeSharedModel
import app.model3.UserSharedModel

class SubmitAddressRequest(
    private val repository: ProfileActions,
    private val request: AuthResultSharedModel,
    private val userData: AuthSmsCodeSharedModel
) {
    suspend operator fun invoke() {
        val settings = repository.settingsRepository.fetchAuth()
        // The phone comes from the SMS request, not from the settings.
        val userInfo = UserSharedModel(
            token = request.token,
            refreshToken = request.refreshToken,
            name = settings.name,
            phone = userData.phone,
            avatar = settings.avatar
        )
        repository.userRepository.saveUser(userInfo)
    }
}
