/*
 * Turns a user detection task's outcome into a callback result. Any failure reports
 * SafetyTokenMissing, and a success reports the response token.
 */
package app.mobile

import app.phone4.SafetyToken
import app.phone4.SafetyTokenMissing
import app.tasks.OnFailureListener
import app.tasks.OnSuccessListener
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse

internal class UserDetectCallback(
    private val callback: SafetyDetectRequest
) : OnSuccessListener, OnFailureListener {

    override fun onFailure(exception: Exception) {
        callback.callback.onResult.invoke(SafetyTokenMissing)
    }

    override fun onSuccess(result: Any) {
        val response = result as UserDetectResponse
        val jws = response.responseToken
        // An empty token is also reported as missing, so SafetyToken always carries a non-empty
        // string.
        callback.callback.onResult.invoke(if (jws.isNotEmpty()) SafetyToken(jws) else SafetyTokenMissing)
    }

}
