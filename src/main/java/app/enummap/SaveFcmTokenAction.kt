/*
 * Saves a new FCM token in settings and, only when a cached user exists and a current route name
 * is set, also sends it to the server with no HMS token.
 */
package app.enummap

import push.PushTokenRequest

class SaveFcmTokenAction(
    private val owner: PushHandler,
    private val token: String
) {
    suspend fun run() {
        with(owner.pushRepository) {
            storage.settings.putString("fcmToken", token)
            val userExists = owner.userRepository.hasCachedUser()
            if (userExists && owner.serviceRepository.currentRouteName() != null) {
                api.sendPushToken(PushTokenRequest(fcm = token, hms = null))
            }
        }
    }
}
