// Stand-in for Huawei HMS Safety Detect (com.huawei.hms.support.api.safetydetect), which no registry serves:
// the client of the user-detect check. With no HMS Core behind it, the check passes at once: its token
// names the app id and the app's package and is signed with this process's key, which UserDetectTokens
// (standing in for Huawei's verification service, that the app's server asks) checks.
package com.huawei.hms.support.api.safetydetect

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SafetyDetect {
    @JvmStatic
    fun getClient(context: Context): SafetyDetectClient = SafetyDetectClient(context)
}

class SafetyDetectClient(val context: Context) {
    fun userDetection(appId: String): Task<UserDetectResponse> =
        Task.completed(UserDetectResponse(UserDetectTokens.sign("$appId|${context.packageName}|${System.currentTimeMillis()}")))

    fun shutdownUserDetect(): Task<Unit> = Task<Unit>().also { it.setResult(Unit) }
}

/** The user-detect tokens: "claims.signature", both Base64url; the key is made once a process. */
object UserDetectTokens {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val encoder = Base64.getUrlEncoder().withoutPadding()

    private fun signature(claims: String): String =
        encoder.encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(claims.toByteArray()))

    internal fun sign(claims: String): String = encoder.encodeToString(claims.toByteArray()) + "." + signature(claims)

    /** The token's claims (app id, package, time) when this process signed it, else null. */
    fun verify(token: String): String? {
        val claims = runCatching { String(Base64.getUrlDecoder().decode(token.substringBefore('.'))) }.getOrNull() ?: return null
        return claims.takeIf { token.contains('.') && signature(it) == token.substringAfter('.') }
    }
}
