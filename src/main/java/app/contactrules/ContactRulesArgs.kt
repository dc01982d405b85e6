package app.contactrules

import androidx.appcompat.widget.q3_2
import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.valderex.PrinonoService
import app.vendor.MobileServicesVendor
import io.ktor.websocket.MultiRoleHolder

/** What the contact-rules screen is opened with: the services and whether it was opened from an order. */
class ContactRulesArgs(dependencies: ServiceRegistry, @JvmField val fromOrder: Boolean) : ScreenArgs(dependencies)

/**
 * The contact-rules screen's interactor. The push-based contact options are offered only where a
 * mobile-services vendor is present.
 */
class ContactRulesInteractor(
    @JvmField val fromOrder: Boolean,
    @JvmField val router: MultiRoleHolder,
    @JvmField val settingsUseCase: q3_2,
    @JvmField val prinonoService: PrinonoService,
    @JvmField val vendor: MobileServicesVendor?,
) : ViewModelScope(), AddressStore {
    val servicesAvailable: Boolean get() = vendor != null
}
