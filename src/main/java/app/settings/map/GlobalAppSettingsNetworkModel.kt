package app.settings.map

import kotlinx.serialization.Serializable

/**
 * Properties typed with ? accept null. All others, including the nested minVersion and
 * nearestDrivers, must be present. hasIntercity is a nullable String, not a Boolean.
 */
@Serializable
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
    companion object
}
