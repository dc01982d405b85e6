package app.driver

import android.content.Context

/**
 * Hands the application context to the storage AppScope builds; kind tells which storage.
 */
class DriverFactory(val context: Context, val kind: Int)
