/*
 * Verification code details: a time value, an optional site key and an optional safety-detect
 * flag.
 */
package app.model3

data class VerificationCodeInfoSharedModel(
    val time: Long,
    val siteKey: String?,
    val safetyDetectRequired: Boolean?,
)
