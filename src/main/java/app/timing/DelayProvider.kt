package app.timing

/** Waits for the carpool screens: [delay] suspends its caller for the given milliseconds (0 or less: not at all). */
class DelayProvider {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
