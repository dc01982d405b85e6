/*
 * Sends each stored push token to the server, fcm first and then hms, in separate requests,
 * skipping a token whose key is absent.
 */
package app.profile.actions

import push.PushTokenRequest
import app.di.logWarning

class RegisterFcmToken(private val repository: ProfileActions) {
    suspend operator fun invoke() {
        try {
            val fcmToken = repository.pushRepository.preferences.settings.g0("fcmToken")
            fcmToken?.let {
                repository.pushRepository.api.sendPushToken(
                    PushTokenRequest(fcm = it, hms = null)
                )
            }
            val hmsToken = repository.pushRepository.preferences.settings.g0("hmsToken")
            hmsToken?.let {
                repository.pushRepository.api.sendPushToken(
                    PushTokenRequest(fcm = null, hms = it)
                )
            }
        } catch (e: Exception) {
            logWarning(2, "Failed to send fcm token. reason=${e.message}", "KMM_DEBUG_USER_USE_CASE")
        }
    }
}
