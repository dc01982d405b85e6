package app.language.ui

/** The language screen's store is its view model. */
typealias LanguageStore = app.language.LanguageViewModel
