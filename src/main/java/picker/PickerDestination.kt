package picker

import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry

/** The date picker's arguments: the services of the screen that opens it and what receives the picked value. */
class PickerArgs(val navigationDependencies: ServiceRegistry, val callback: (Any?) -> Unit)

/** The date picker screen. */
val pickerDestination: KeepAliveComponent by lazy { app.screens.ScreenFactory(6).invoke() as KeepAliveComponent }
