package config

/** The build flavour ("Region", "FirstTaxi"), as the screens that style by brand read it. */
object Config {
    val flavor: String get() = app.config.AppConfig.flavor
}
