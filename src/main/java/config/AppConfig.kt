package config

/**
 * The build's brand, set by App.onCreate. Screens pick brand-specific colours, styles and texts by
 * comparing it with the brand names ("Region", "FirstTaxi", ...).
 */
object AppConfig {
    @JvmStatic
    var brand: String = ""

    // The same value, read under these names by other screens.
    @JvmStatic
    val flavor: String get() = brand

    @JvmStatic
    val region: String get() = brand

    @JvmStatic
    val label: String get() = brand
}
