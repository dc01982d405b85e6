package app.language

/** What the language screen is opened with: the app's services and which start it belongs to. */
internal typealias LanguageArgs = app.settings.wiring.NavigationHolder

/** What the language screen's view model works with: the start, the router holder, the settings use case. */
internal typealias LanguageInteractor = app.settings.wiring.SettingsFeatureDeps
