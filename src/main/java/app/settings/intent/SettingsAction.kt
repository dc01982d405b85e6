package app.settings.intent

/** What the travel insurance sheet (ui4.OrderScreens.bottomSheet) asks its store to do: its user actions. */
typealias SettingsAction = app.ui4.UserAction

/** Close the sheet: its close button. */
typealias SettingsOpen = app.ui4.OrderUserAction.OnDismissBottomSheet

/** Copy the profile's phone. */
object SettingsCopyPhone : SettingsAction

/** Copy the profile's email. */
object SettingsCopyEmail : SettingsAction
