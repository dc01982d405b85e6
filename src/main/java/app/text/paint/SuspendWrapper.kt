package app.text.paint

/**
 * Holds a suspending request (a use case call, a loader) so it can be handed around and run later;
 * invoking the wrapper runs the request in the caller's coroutine.
 */
class SuspendWrapper<T>(val block: suspend () -> T) {
    suspend operator fun invoke(): T = block()
}
