package app.language.model

/** A row of the language list. */
typealias LanguageItem = app.settings3.Language

/** Which start the language screen belongs to: the first start or the profile. */
typealias LanguageScreenType = app.settings3.StartupScreen
