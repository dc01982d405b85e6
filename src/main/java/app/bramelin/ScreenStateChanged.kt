package app.bramelin

/**
 * The ticket editor's state under the name its steps use.
 */
typealias ScreenStateChanged = State
