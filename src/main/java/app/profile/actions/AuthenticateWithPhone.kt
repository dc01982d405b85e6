/*
 * Starts phone sign-in. It picks WhatsApp as the confirmation channel when the package
 * com.whatsapp is installed, and SMS otherwise, then passes the phone's digits to the user
 * repository's signIn. If that call fails with the WhatsApp error code, it signs in again over
 * SMS. Any other failure is logged and rethrown. Whatever the outcome, the finally block then
 * requests confirmation.
 */
package app.profile.actions

import android.content.pm.PackageManager
import app.di.logWarning
import app.model3.ErrorCode
import app.model3.SharedException
import app.model3.VerificationCodeInfoSharedModel
import app.order.intent.AuthUserSharedModel
import app.order.intent.MessageChannel

class AuthenticateWithPhone(
    private val profile: ProfileActions,
    private val phone: String
) {

    suspend operator fun invoke(): VerificationCodeInfoSharedModel {
        // The analyticsTracker must be set, since !! throws when it is null.
        val packageManager = profile.analyticsTracker!!.context.packageManager
        var messageChannel = MessageChannel.SMS
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so the next line
            // runs only when WhatsApp is installed.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            messageChannel = MessageChannel.WHATS_APP
        } catch (e: PackageManager.NameNotFoundException) {
            //nop
        }

        val authReq = AuthUserSharedModel(
            phone = profile.extractDigits(phone),
            confirmationType = messageChannel
        )
        // The confirmation is requested for the channel last tried, also when signing in fails
        try {
            return try {
                profile.userRepository.signIn(
                    user = authReq
                )
            } catch (e: Exception) {
                // Only this error code triggers the SMS retry; a failure of the retry itself
                // propagates unlogged.
                if (e is SharedException && e.exceptionType == ErrorCode.CLS_WHATSAPP_ERROR) {
                    val smsReq = AuthUserSharedModel(
                        phone = authReq.phone,
                        confirmationType = MessageChannel.SMS
                    )
                    // For example, a WhatsApp error followed by the SMS retry makes the finally
                    // block confirm over SMS.
                    messageChannel = MessageChannel.SMS
                    profile.userRepository.signIn(
                        user = smsReq
                    )
                } else {
                    logWarning(
                        tag = "KMM_DEBUG_USER_USE_CASE",
                        logMessage = "Failed to auth. reason=${e.message}"
                    )
                    throw e
                }
            }
        } finally {
            profile.userRepository.requestAuthConfirmation(
                messageChannel
            )
        }
    }
}
