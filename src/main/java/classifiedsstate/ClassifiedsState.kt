package classifiedsstate

/**
 * The classifieds sheet's state, the page sheet's: the page shown, whether the page's own bottom sheet is open, its
 * language and whether the bottom bar shows.
 */
typealias ClassifiedsState = app.sheet.State

/** The language the settings keep, for the page. */
typealias TokenReceived = app.sheet.LanguageSelected
