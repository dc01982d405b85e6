package sdk

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the SDK screen is opened with: what closing it does. */
class SdkArgs(dependencies: ServiceRegistry, @JvmField val onClose: () -> Unit) : ScreenArgs(dependencies)

class SdkRouter(args: SdkArgs) : ScreenArgsRouter(args)

/** The SDK screen's store. */
class SdkStore(@JvmField val onClose: () -> Unit, @JvmField val router: SdkRouter) : ViewModelScope(), AddressStore
