package app.storage

/** The feedback repository's storage: the one local storage the app graph builds. */
typealias ExPlacesSerializer = app.data.storage.LocalStorage
