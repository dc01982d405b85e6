package splash

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs

/** What the splash screen is opened with (FlowFactory case 21): the app's service registry. */
class SplashArgs(dependencies: ServiceRegistry) : ScreenArgs(dependencies)
