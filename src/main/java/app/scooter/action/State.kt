/*
 * Immutable screen state for the scooter flow, covering tariff details, the insurance switch, the
 * selected page, three sheet visibility flags, location, the selected scooter, its map tags and
 * the current payment method.
 */
package app.scooter.action

import app.map.marker.HourlyTariff
import app.map.marker.MapMarkerTag
import app.map.marker.MapOverlayTag
import app.map.marker.PerMinuteTariff
import app.map.marker.ScooterWithTariffs
import app.scooter.payment.ScooterPaymentMethod
import app.scooter.payment.UserLocation
import app.state.BaseState

/**
 * Public, unlike the intents; as a data class it is changed through copy, and insuranceEnabled
 * only reads isInsuranceEnabled with no field of its own.
 */
data class State(
    val perMinuteTariff: PerMinuteTariff?,
    val hourlyTariff: HourlyTariff?,
    val isInsuranceEnabled: Boolean,
    val selectedPage: Int,
    val isTariffSheetVisible: Boolean,
    val isInsuranceSheetVisible: Boolean,
    val isPaymentMethodsVisible: Boolean,
    val cityId: String,
    val scooterId: String?,
    val userLocation: UserLocation,
    val selectedScooter: ScooterWithTariffs?,
    val scooterInfoState: MapOverlayTag,
    val scooterTariffState: MapMarkerTag,
    val currentPaymentMethod: ScooterPaymentMethod?,
) : BaseState() {
    /** The screens read the insurance switch under this name. */
    val insuranceEnabled: Boolean get() = isInsuranceEnabled
}
