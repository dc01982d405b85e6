/*
 * Handles captcha events for a screen. A network error shows a short toast. A CaptchaState starts
 * HMS SafetyDetect user detection with the event's site key. Idle does nothing. The current
 * request lives in captchaState, and its callback forwards the result to onResult.
 */
package app.safety

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.mobile.SafetyDetectRequest
import app.mobile.UserDetectCallback
import app.phone4.CaptchaEvent
import app.phone4.CaptchaIdle
import app.phone4.CaptchaNetworkError
import app.phone4.CaptchaState
import com.huawei.hms.support.api.safetydetect.SafetyDetect
import kz.taksiregion.client.R

internal class SafetyCheckJob(private val context: Context,
                      private val captchaState: MutableState<SafetyDetectRequest?>,
                      private val onResult: (String) -> Unit) {

    suspend fun execute(error: CaptchaEvent) {
        when (error) {
            is CaptchaNetworkError -> {
                Toast.makeText(
                    context,
                    R.string.network_captcha_error, Toast.LENGTH_SHORT
                ).show()
            }
            is CaptchaState -> {
                // Any earlier request's user detection is shut down before it is replaced, so only
                // one is active.
                captchaState.value?.let {
                    SafetyDetect.getClient(it.context).shutdownUserDetect()
                }
                // The request keeps the application context rather than the given context, plus a
                // callback wired to onResult.
                captchaState.value =
                    SafetyDetectRequest(context.applicationContext, error.siteKey,
                        SafetyCheckCallback().apply { callback = this@SafetyCheckJob.onResult }
                    )
                // One UserDetectCallback built on the same request handles both success and
                // failure.
                captchaState.value?.let {
                    SafetyDetect.getClient(it.context)
                        .userDetection("YOUR_APP_ID")
                        .apply {
                            addOnSuccessListener(UserDetectCallback(it))
                            addOnFailureListener(UserDetectCallback(it))
                        }
                }
            }
            // Idle needs no action.
            CaptchaIdle -> Unit
        }
    }
}
