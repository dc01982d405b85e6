/*
 * Pushes the current location on the order screen view model and then switches it to loading. The
 * casts throw for any other interactor.
 */
package session2

class SessionStarter(private val screen: SessionController) {

    suspend fun run() {
        val vm = screen.interactor as app.screens2.OrderScreenViewModel
        vm.pushLocation()
        (screen.interactor as app.screens2.OrderScreenViewModel).showLoading()
    }
}
