package app.core

import android.app.Application

/**
 * The running Application, set by App.onCreate in the main process.
 */
object AppHolder {
    lateinit var app: Application
}
