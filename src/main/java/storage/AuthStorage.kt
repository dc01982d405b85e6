package storage

/** The user repository's storage: the one local storage the app graph builds. */
typealias AuthStorage = app.data.storage.LocalStorage
