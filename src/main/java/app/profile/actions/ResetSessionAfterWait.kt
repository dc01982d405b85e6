/*
 * Clears signed-in state in order: disables push, deletes favorite addresses, resets memory, then
 * sends a null notification.
 */
package app.profile.actions

class ResetSessionAfterWait(private val repository: ProfileActions) {
    suspend operator fun invoke() {
        repository.userRepository.setPushEnabled(false)
        repository.serviceRepository.deleteFavoriteAddresses()
        repository.serviceRepository.resetMemory()
        repository.actionReceiver.sendNotification(null)
    }
}
