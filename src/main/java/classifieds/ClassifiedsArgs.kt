package classifieds

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the classifieds sheet is opened with. */
class ClassifiedsArgs(dependencies: ServiceRegistry) : ScreenArgs(dependencies)

/** The classifieds sheet's store: its router, and the provider of the order template (with the user's token). */
class ClassifiedsStore(@JvmField val router: SimpleRouter, @JvmField val templateProvider: androidx.appcompat.widget.q3_2) : ViewModelScope(), AddressStore
