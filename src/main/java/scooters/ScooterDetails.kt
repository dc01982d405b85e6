/*
 * Plain values describing a scooter: its number, plus a model and tariff that are null when
 * unknown, and string prices with their currency.
 */
package scooters

/** A scooter as its details screen shows it. */
data class ScooterDetails(val number: String, val model: ScooterModel?, val tariff: ScooterTariff?)

data class ScooterModel(val name: String, val code: String, val imageUrl: String?, val battery: Int, val range: Int)

data class ScooterTariff(
    val title: String,
    val startPrice: String,
    val minutePrice: String,
    val pausePrice: String,
    val currency: String,
)
