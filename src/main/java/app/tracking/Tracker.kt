package app.tracking

/** What ServiceFactory hands the repositories as storage: the one local storage of the app graph. */
typealias Tracker = app.data.storage.LocalStorage
