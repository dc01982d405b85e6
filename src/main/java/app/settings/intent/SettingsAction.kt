package app.settings.intent

/** What the settings screen asks its holder to do. */
interface SettingsAction

/** Go back. */
object SettingsOpen : SettingsAction

/** Copy the profile's phone. */
object SettingsCopyPhone : SettingsAction

/** Copy the profile's email. */
object SettingsCopyEmail : SettingsAction
