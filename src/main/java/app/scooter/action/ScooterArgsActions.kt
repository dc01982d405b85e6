package app.scooter.action

import app.map.marker.Tariffs

/** The scooter screen's arguments as they reach its state. */
data class SetTariffs(@JvmField val tariffs: Tariffs) : InsuranceIntent()

data class SetChargeLevel(@JvmField val chargeLevel: Int) : InsuranceIntent()

data class SetScooterId(@JvmField val scooterId: String) : InsuranceIntent()

data class SetScooterNumber(@JvmField val scooterNumber: String) : InsuranceIntent()
