package push

import kotlinx.serialization.Serializable

/** The push tokens the server sends notifications to: Firebase's (fcm) and Huawei's (hms); either may be absent. */
@Serializable
data class PushTokenRequest(val fcm: String?, val hms: String?)
