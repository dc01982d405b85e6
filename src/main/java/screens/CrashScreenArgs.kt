package screens

import app.bottomsheet.ServiceRegistry

/** What the crash screen is opened with: the services (its router among them) in [bundle]. */
class CrashScreenArgs(@JvmField val bundle: ServiceRegistry)

/** A screen's callback: it takes what the screen hands on. */
typealias ScreenHandler = (Any?) -> Any?
