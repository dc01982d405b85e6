package language

/** A row of the language list. */
typealias LanguageItem = app.settings3.Language
