package main

/**
 * MainActivity's lazies and dialog buttons, chosen by kind.
 */
internal typealias ActivityCallbacks = app.mobile.MainActivityActions
