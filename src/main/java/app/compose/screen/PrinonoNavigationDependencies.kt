package app.compose.screen

import address.AddressInfoBase
import address.AddressSummary
import address.AddressType
import address.CityAddressInfo
import app.bottomsheet.ServiceRegistry
import app.rennero.RideChoice

/**
 * These fields mirror PrinonoViewModel's inputs; a null address means nothing is selected for
 * that side yet.
 */
class PrinonoNavigationDependencies(
    val navigationDependencies: ServiceRegistry,
    val transportPreference: RideChoice?,
    val departureAddress: CityAddressInfo?,
    val destinationAddress: AddressSummary?,
    val isDeparture: Boolean,
    val onSelected: ((AddressInfoBase, AddressType) -> Unit)?
)
