package app.storage

/** The wallet repository's storage: the one local storage the app graph builds. */
typealias WalletStorage = app.data.storage.LocalStorage
