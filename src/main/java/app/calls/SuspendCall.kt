package app.calls

/** One suspend call of a carpool request, run when [block] is awaited; hands back its result. */
class SuspendCall<T>(private val call: suspend () -> T) {
    suspend fun block(): T = call()
}
