package extrasdomain

import app.events3.AddressStore
import app.events3.ViewModelScope
import tariffdomain.OrderOptionsRepository
import tariffdomain.TariffRouter

/** The extras screen's interactor; [withoutContact] when the order is not made for someone else. */
class ExtrasInteractor(
    @JvmField val repository: OrderOptionsRepository,
    @JvmField val router: TariffRouter,
    @JvmField val withoutContact: Boolean,
) : ViewModelScope(), AddressStore
