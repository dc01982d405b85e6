package scooterapi

/** A point as the scooter API takes it. */
data class ScooterPoint(val lat: Double, val lon: Double)

/** The scooter API's answer about one scooter. */
data class ScooterResponse(val info: Info) {
    data class Info(val number: String, val model: Model?, val tariff: Tariff?)
    data class Model(val name: String, val code: String, val imageUrl: String?, val battery: Int, val range: Int)
    data class Tariff(
        val title: String,
        val startPrice: String,
        val minutePrice: String,
        val pausePrice: String,
        val currency: String,
    )
}
