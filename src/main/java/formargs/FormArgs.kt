package formargs

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import classifieds.SimpleRouter

/** What the form screen is opened with. */
class FormArgs(dependencies: ServiceRegistry) : ScreenArgs(dependencies)

/** The form screen's store: the router it leaves with. */
class FormStore(@JvmField val router: SimpleRouter) : ViewModelScope(), AddressStore
