package app.address14

import kotlinx.serialization.Serializable

/**
 * siteKey and safetyDetectRequired may be null; time is always required.
 */
@Serializable
internal data class VerificationCodeInfoNetworkModel(
    val time: Long,
    val siteKey: SiteKey?,
    val safetyDetectRequired: Boolean?
)
