package errors

import app.log.Logger2

/** Where the scooter screens report a failed request before showing it: a warning in the app's log. */
object ErrorHook {
    @JvmStatic
    fun onError() = Logger2.instance.broadcastWarning()
}
