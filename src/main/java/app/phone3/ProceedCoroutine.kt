/*
 * Decides whether a submitted phone needs a safety step through callback or moves on through state
 * with the phone and info.time.
 */
package app.phone3

import app.model3.VerificationCodeInfoSharedModel
import app.photo.ActionDispatcher
import app.vendor.GmsVendor
import app.vendor.HmsVendor
import registration.SuccessCallbackRef

internal suspend fun PhoneViewModel.proceed(
    isStandalone: Boolean,
    info: VerificationCodeInfoSharedModel,
    state: SuccessCallbackRef,
    phone: String,
    callback: ActionDispatcher
) {
    val needSafetyProcess = when (mobileServicesVendor) {
        GmsVendor -> info.siteKey != null
        HmsVendor -> info.safetyDetectRequired ?: false
    }
    // Standalone screens skip the safety step even when it is required.
    if (!isStandalone && needSafetyProcess) {
        // The !! holds because the GMS branch only gets here when siteKey was non-null.
        val siteKey = if (mobileServicesVendor is HmsVendor) "" else info.siteKey!!
        callback.invoke(siteKey)
    } else {
        state.invoke(phone, info.time)
    }
}
