/*
 * Clears the session in order: it re-enables push, wipes service memory and favourite addresses,
 * then nulls the user state.
 */
package app.profile.actions

class ClearSessionTask(private val profile: ProfileActions) {

    suspend operator fun invoke() {
        profile.userRepository.setPushEnabled(true)
        profile.serviceRepository.resetMemory()
        profile.serviceRepository.deleteFavoriteAddresses()
        profile.actionReceiver.userState.value.value = null
    }
}
