package pendingresult

/** The key the waiting screen's result is delivered under. */
object ResultKey

/** The waiting screen's dependencies: the navigator the result comes back through. */
class WaitingDeps(@JvmField val navigator: Any?)

/** A screen that waits for the result of the screen it opened (ReceiverDispatcher kind 11). */
class WaitingViewModel(@JvmField val deps: WaitingDeps)
