package settings

/** What the user does on the settings screen. */
sealed interface SettingsIntent {
    /** Back, by the top bar's arrow or the system back. */
    data object NavigateBack : SettingsIntent
}
