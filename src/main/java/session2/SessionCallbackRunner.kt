package session2

class SessionCallbackRunner(
    private val screen: SessionController,
    private val callback: app.screens2.ActionWrapper,
) {

    suspend fun run() {
        val vm = screen.interactor as app.screens2.OrderScreenViewModel
        // The callback runs only after the location has been pushed.
        vm.pushLocation()
        callback.invoke()
    }
}
