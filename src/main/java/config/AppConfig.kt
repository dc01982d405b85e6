package config

/**
 * The build's brand name, set by App.onCreate and shown by screens (titles, labels); screens also
 * pick brand-specific colours by comparing it with the brand names ("Region", "FirstTaxi", ...).
 * The resource flavour is app.config.AppConfig's, read here under the names these screens use.
 */
object AppConfig {
    @JvmStatic
    var brand: String = ""

    @JvmStatic
    val label: String get() = brand

    @JvmStatic
    val flavor: String get() = app.config.AppConfig.flavor

    @JvmStatic
    val region: String get() = app.config.AppConfig.region
}
