package app.text.paint

/**
 * Holds a suspending request (a use case call, a loader) so it can be handed around and run later;
 * invoking the wrapper runs the request in the caller's coroutine.
 */
class SuspendWrapper<T>(val block: suspend () -> T) {
    /** Gets the call's result (a results.CallResult) when one is set; a failure reaches it too. */
    val resultListener = java.util.concurrent.atomic.AtomicReference<((Any?) -> Any?)?>(null)

    /** Gets the call's failure when one is set. */
    val errorListener = java.util.concurrent.atomic.AtomicReference<((Any?) -> Any?)?>(null)

    /**
     * The router the wrapped work belongs to, when its screen hands one over (the rent-car screen's
     * load effect pops its screen from it); null otherwise.
     */
    @JvmField
    var target: Any? = null

    /** The wrapped request, under the name the address search reads it by. */
    val action: suspend () -> T get() = block

    suspend operator fun invoke(): T = block()
}
