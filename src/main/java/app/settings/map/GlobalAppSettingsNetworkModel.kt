/*
 * Holds nineteen global settings properties, serialized through
 * GlobalAppSettingsNetworkModelSerializer instead of the plugin default. A secondary constructor
 * takes a seen-element mask plus nullable forms of the non-null properties. It validates the mask
 * and then delegates to the primary constructor with those values asserted non-null.
 */
package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GlobalAppSettingsNetworkModelSerializer::class)
data class GlobalAppSettingsNetworkModel(
  val map: Map2,
  val durationPullOrdersList: Int,
  val durationPullOrderInfo: Int,
  val defaultMapZoom: Float,
  val customSplashScreenUrl: String?,
  val privacyPolicyLink: String,
  val userAgreementLink: String,
  val maxRouteLength: Int,
  val minVersion: MinVersion,
  val nearestDrivers: NearestDriversSettings,
  val licenseAgreementLink: String,
  val isDynamicPhoneEnter: Boolean,
  val useNewAddressSearch: Boolean,
  val carRentLink: String?,
  val carRentTaxiLink: String?,
  val insuranceManualLink: String?,
  val insuranceContractLink: String?,
  val useNewEstimate: Boolean,
  val hasIntercity: String?
) {
    /**
     * Used by GlobalAppSettingsNetworkModelSerializer: [seen1] has bit n set once element n was
     * read, and all 19 are required.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen1: Int, map: Map2?, durationPullOrdersList: Int, durationPullOrderInfo: Int, defaultMapZoom: Float,
        customSplashScreenUrl: String?, privacyPolicyLink: String?, userAgreementLink: String?, maxRouteLength: Int,
        minVersion: MinVersion?, nearestDrivers: NearestDriversSettings?, licenseAgreementLink: String?,
        isDynamicPhoneEnter: Boolean, useNewAddressSearch: Boolean, carRentLink: String?, carRentTaxiLink: String?,
        insuranceManualLink: String?, insuranceContractLink: String?, useNewEstimate: Boolean, hasIntercity: String?,
    ) : this(
        kotlin.run {
            // 0x7FFFF is the nineteen low bits. The check sits inside the first argument, so it
            // runs before any of the !! assertions that follow. For a mask such as 0x7FFFE, where
            // map is absent, the caller therefore gets a missing-field exception rather than a
            // NullPointerException.
            if (0x7FFFF != (seen1 and 0x7FFFF)) {
                throwMissingFieldException(seen1, 0x7FFFF, GlobalAppSettingsNetworkModelSerializer.descriptor)
            }
            map!!
        },
        durationPullOrdersList, durationPullOrderInfo, defaultMapZoom, customSplashScreenUrl, privacyPolicyLink!!,
        userAgreementLink!!, maxRouteLength, minVersion!!, nearestDrivers!!, licenseAgreementLink!!, isDynamicPhoneEnter,
        useNewAddressSearch, carRentLink, carRentTaxiLink, insuranceManualLink, insuranceContractLink, useNewEstimate,
        hasIntercity,
    )

    companion object
}
