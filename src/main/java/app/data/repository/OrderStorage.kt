package app.data.repository

/** The order repository's storage: the one local storage the app graph builds. */
typealias OrderStorage = app.data.storage.LocalStorage
