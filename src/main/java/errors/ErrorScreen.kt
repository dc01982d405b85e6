/*
 * Holds the generic error screen's key, built once, and its opening parameters.
 */
package errors

import app.dispatch3.ScreenKey
import errors.model.ErrorMessage

/** The generic error screen. */
object ErrorScreen {
    private val key = ScreenKey("error")

    fun screenKey(): ScreenKey = key
}

class ErrorScreenParams(@JvmField val message: ErrorMessage, @JvmField val origin: Any?)
