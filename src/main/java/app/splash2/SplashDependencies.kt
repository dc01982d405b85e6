package app.splash2

import app.bottomsheet.ServiceRegistry

/** What the splash screen is opened with: the app's service registry (config). */
class SplashDependencies(@JvmField val config: ServiceRegistry)
