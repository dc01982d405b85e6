/*
 * Changes the user's name on the server first, then in the cached user.
 */
package app.profile.actions

import app.settings.map.SetClientSettingsNetworkModel

class SaveUserName(
    private val repository: ProfileActions,
    private val name: String
) {
    suspend operator fun invoke() {
        // Fetched settings are resent so only the name changes.
        val settings = repository.settingsRepository.fetchAuth()
        repository.settingsRepository.api.postPayload(
            settings = SetClientSettingsNetworkModel(
                useSms = settings.useSms,
                usePush = settings.usePush,
                useVoice = settings.useVoice,
                lang = settings.lang,
                name = name
            )
        )
        // Reached only if the post does not throw, so a failed post leaves the cached name
        // unchanged.
        val user = repository.userRepository.loadCachedUser()
        repository.userRepository.saveUser(user.copy(name = name))
    }
}
