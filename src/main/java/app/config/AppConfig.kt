package app.config

/**
 * The build flavour that brand-specific resources and styles are chosen by: "Region" for this
 * build; "FirstTaxi" is the partner flavour. Every name reads the same flavour.
 */
object AppConfig {
    const val flavor: String = "Region"
    const val region: String = flavor
    const val seatMode: String = flavor
    const val variant: String = flavor
}
