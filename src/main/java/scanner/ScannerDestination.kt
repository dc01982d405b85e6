package scanner

import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry

/** The QR scanner's arguments: the services of the screen that opens it. */
class ScannerArgs(val navigationDependencies: ServiceRegistry)

/** The QR scanner screen (a scooter's code). */
val scannerDestination: KeepAliveComponent by lazy { app.screens.ScreenFactory(17).invoke() as KeepAliveComponent }
