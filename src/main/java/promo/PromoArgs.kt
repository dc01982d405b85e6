package promo

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the promo code screen built by FlowFactory is opened with: a code to start from. */
class PromoArgs(dependencies: ServiceRegistry, @JvmField val code: String?) : ScreenArgs(dependencies)

class PromoRouter(args: PromoArgs) : ScreenArgsRouter(args)

/** The promo code screen's store: its router, the code, and the promo service. */
class PromoStore(@JvmField val router: PromoRouter, @JvmField val code: String?, @JvmField val promoService: Any?) :
    ViewModelScope(), AddressStore
