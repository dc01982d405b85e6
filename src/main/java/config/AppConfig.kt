package config

/**
 * The brand the app runs as, read by the theme and the brand-specific screens ("Region" and the
 * partner "FirstTaxi" have their own colours and artwork; any other brand gets Region's). App sets
 * [brand] at start; the flavour and region are the build's, as app.config.AppConfig holds them.
 */
object AppConfig {
    @JvmStatic
    var brand: String = app.config.AppConfig.flavor

    @JvmStatic
    val flavor: String get() = app.config.AppConfig.flavor

    @JvmStatic
    val region: String get() = app.config.AppConfig.region

    /** The name shown for the running brand. */
    @JvmStatic
    val label: String get() = brand
}
