package session

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The store of the carpool ticket request screen: its state, the reducer, and the request view
 * model it drives (read back as [viewModel] by the screen's coroutines).
 */
class IntentStore(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {
    val viewModel: AddressStore get() = interactor

    /** The ticket's details: back (the header's arrow, "my orders" below them) leaves them for the list. */
    override fun handleIntent(intent: Any?) {
        if (intent == app.prinono.state2.PrinonoIntent.Back) {
            val params = (viewModel as app.jalsaren.PrinonoRequestViewModel).host.first as app.jalsaren.PrinonoParams
            (params.navigationDependencies.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack).back()
        }
        // "Cancel" in the header opens the cancel sheet over the details, for the ticket's id as its side (mode) holds it.
        if (intent == app.prinono.state2.PrinonoIntent.Cancel) {
            val request = viewModel as app.jalsaren.PrinonoRequestViewModel
            val params = request.host.first as app.jalsaren.PrinonoParams
            (params.navigationDependencies.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack).pushToTop(
                app.flow3.ConfigHolder.dispatcher.value as app.backstack.KeepAliveComponent,
                app.flow3.PrinonoArgs(params.navigationDependencies, request.mode, request.timestamp)
            )
        }
        // A matched trip's call button (PhoneEntered) opens the dial sheet (ServiceFactory 15) for the trip's phone.
        if (intent is app.prinono.state2.PhoneEntered) {
            val params = (viewModel as app.jalsaren.PrinonoRequestViewModel).host.first as app.jalsaren.PrinonoParams
            (params.navigationDependencies.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack).pushToTop(
                app.auth.ServiceFactory(15)() as app.backstack.KeepAliveComponent,
                app.phone.PhoneArgs(params.navigationDependencies, intent.phone) {}
            )
        }
    }
}
