/*
 * Each data class carries the new value of the one SettingsState field it is named after.
 * ClearNames carries no value.
 */
package app.settings

/** Changes to [SettingsState]. */
sealed class SettingsAction : app.state.Action()

/**
 * The screen sends this on every keystroke, with the field's whole text.
 */
data class SetName(val name: String) : SettingsAction()

data class SetSurname(val surname: String) : SettingsAction()

data class SetGender(val gender: Any?) : SettingsAction()

/** Clears both names and disables saving. */
object ClearNames : SettingsAction()

data class SetSaveEnabled(val enabled: Boolean) : SettingsAction()

/**
 * The switches send their new checked value, not a toggle.
 */
data class SetSound(val enabled: Boolean) : SettingsAction()

data class SetVibration(val enabled: Boolean) : SettingsAction()

data class SetNotifications(val enabled: Boolean) : SettingsAction()

data class SetDarkTheme(val enabled: Boolean) : SettingsAction()

data class SetAutoLocation(val enabled: Boolean) : SettingsAction()
