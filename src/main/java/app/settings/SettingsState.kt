package app.settings

import app.state.BaseState

/** The profile settings screen: the names being edited and the switches. */
data class SettingsState(
    val name: String,
    val surname: String,
    val gender: Any?,
    val isSaveEnabled: Boolean,
    val sound: Boolean,
    val vibration: Boolean,
    val notifications: Boolean,
    val darkTheme: Boolean,
    val autoLocation: Boolean,
) : BaseState()
