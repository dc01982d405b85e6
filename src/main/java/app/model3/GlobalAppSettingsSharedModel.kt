/*
 * Gathers the app-wide settings in one immutable record: legal and rental links, the current and
 * previous map, the selected phone mask, the minimum version, the polling durations and the
 * feature flags.
 */
package app.model3

import app.order.intent.NearestDriversSettings

/**
 * defaultLimit is computed in the class body rather than declared in the constructor, so the
 * generated copy, equals and toString see only maxRouteLength.
 */
data class GlobalAppSettingsSharedModel(
    val privacyPolicyLink: String,
    val userAgreementLink: String,
    val maxRouteLength: Int,
    val map: MapSettings,
    val previousMap: MapSettings?,
    val selectedPhoneMask: PhoneMaskSharedModel,
    val minVersion: String,
    val licenseAgreementLink: String,
    val isDynamicPhoneEnter: Boolean,
    val carRentLink: String?,
    val carRentTaxiLink: String?,
    val insuranceManualLink: String?,
    val insuranceContractLink: String?,
    val useNewEstimate: Boolean,
    val hasIntercity: IntercityState?,
    val customSplashScreenUrl: String?,

    val nearestDriversSettings: NearestDriversSettings?,
    val defaultMapZoom: Float,

    val durationPullOrdersList: Int,

    val durationPullOrderInfo: Int,
    val useNewAddressSearch: Boolean,
) {
    /** The stops a route may have when its tariff sets no limit of its own. */
    val defaultLimit: Int get() = maxRouteLength
}
