/*
 * Builds the phone sheet's view model from PhoneArgs by taking the router from the service
 * registry, and starts loadingState as a flow holding false.
 */
package app.phone

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.flows.Flows
import app.flows.MutableStateFlow

class PhoneViewModel(args: PhoneArgs) {
    val router: Backstack
    val loadingState: MutableStateFlow
    init {
        val routerDependency = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
        // A missing ROUTER entry yields null, which also fails this check and throws.
        if (routerDependency !is Backstack) {
            throw IllegalArgumentException("Argument not found")
        }
        this.router = routerDependency
        this.loadingState = Flows.mutableStateFlow(false)
    }
}
