package session2

import kotlinx.coroutines.CoroutineScope

class SessionCallbackRunner(
    private val screen: SessionController,
    private val callback: app.screens2.ActionWrapper,
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: the continuation argument of the compiled coroutine is not kept. */
    constructor(screen: SessionController, callback: app.screens2.ActionWrapper, continuation: Any?) : this(screen, callback)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = screen.interactor as app.screens2.OrderScreenViewModel
        // The callback runs only after the location has been pushed.
        vm.pushLocation()
        callback.invoke()
    }
}
