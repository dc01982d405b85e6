package app.history.storage

/**
 * The SQLite driver the app database runs its statements through.
 */
typealias SqlDriver = StatementCache
