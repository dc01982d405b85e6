package offline

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the offline screen is opened with: the message it shows and what retrying does. */
class OfflineArgs(dependencies: ServiceRegistry, @JvmField val message: String?, @JvmField val onRetry: () -> Unit) :
    ScreenArgs(dependencies)

class OfflineRouter(args: OfflineArgs) : ScreenArgsRouter(args)

/** The offline screen's store. */
class OfflineStore(@JvmField val router: OfflineRouter, @JvmField val message: String?, @JvmField val onRetry: () -> Unit) :
    ViewModelScope(), AddressStore
