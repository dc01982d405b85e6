package app.documents

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.documents.nav.DocumentsNavigator
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.valderex.PrinonoService
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the favorite-addresses screen is opened with: the services and which list to show. */
class DocumentsArgs(dependencies: ServiceRegistry, @JvmField val documentType: Any?) : ScreenArgs(dependencies)

/**
 * The favorite-addresses screen's interactor. [events] carries the state changes its work
 * produces; the store's collector dispatches each of them.
 */
class DocumentsInteractor(
    @JvmField val navigator: DocumentsNavigator,
    @JvmField val documentType: Any?,
    @JvmField val prinonoService: PrinonoService,
) : ViewModelScope(), AddressStore {
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
