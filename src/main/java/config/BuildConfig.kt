package config

/** The build's constants the screens read: PARTNER_TYPE is the partner brand the build is for (its flavour). */
object BuildConfig {
    @JvmField
    val PARTNER_TYPE: String = app.config.AppConfig.flavor
}
