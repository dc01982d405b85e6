package app.balance

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase

/** What the order-canceled sheet is opened with: the services and the canceled order's id. */
class BalanceRequestArgs(dependencies: ServiceRegistry, @JvmField val orderId: String) : ScreenArgs(dependencies)

/** The order-canceled sheet's router: closing it pops the sheet off the backstack. */
class BalanceRequestNavigator(args: BalanceRequestArgs) : ScreenArgsRouter(args)

/** The order-canceled sheet's interactor: the canceled order, the order use case and the sheet's router. */
class BalanceRequestInteractor(
    @JvmField val orderId: String,
    @JvmField val orderUseCase: OrderUseCase,
    @JvmField val navigator: BalanceRequestNavigator,
) : ViewModelScope(), AddressStore
