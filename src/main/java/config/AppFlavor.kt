package config

/** The build flavour's name ("Region", "FirstTaxi"), which brand-specific resources are chosen by. */
object AppFlavor {
    val name: String get() = app.config.AppConfig.flavor
}
