package app.orderwidget

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the enter-code sheet is opened with: the services and, optionally, the code length to ask for. */
class OrderWidgetArgs(dependencies: ServiceRegistry, @JvmField val initialPage: Int?) : ScreenArgs(dependencies)

/** The enter-code sheet's router. */
class OrderWidgetNavigator(args: OrderWidgetArgs) : ScreenArgsRouter(args)

/** The enter-code sheet's interactor: its router and the code length it was opened with. */
class OrderWidgetInteractor(
    @JvmField val navigator: OrderWidgetNavigator,
    @JvmField val initialPage: Int?,
) : ViewModelScope(), AddressStore
