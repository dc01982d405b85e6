package registration

/**
 * Called once the code was requested for [phone]; [time] is the server's wait before a new code
 * may be asked for.
 */
fun interface SuccessCallbackRef {
    operator fun invoke(phone: String, time: Long)
}
