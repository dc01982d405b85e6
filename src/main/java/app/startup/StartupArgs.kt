package app.startup

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.sessions.AppStartupHandler
import app.startup.model.StartupMode

/** What the startup screen is opened with: the services and whether this is the app's first launch. */
class StartupArgs(dependencies: ServiceRegistry, @JvmField val mode: StartupMode) : ScreenArgs(dependencies)

/** The startup screen's router. */
class StartupNavigator(args: StartupArgs) : ScreenArgsRouter(args)

/** The startup screen's interactor: its router, the startup use case and the launch mode. */
class StartupInteractor(
    @JvmField val navigator: StartupNavigator,
    @JvmField val startupService: AppStartupHandler,
    @JvmField val mode: StartupMode,
) : ViewModelScope(), AddressStore
