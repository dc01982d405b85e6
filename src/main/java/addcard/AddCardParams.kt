package addcard

import app.bottomsheet.ServiceRegistry
import cardflow.AddCardOrigin

/** The add card screen's arguments: where it was opened from and the services it is opened with. */
class AddCardParams(
    val origin: AddCardOrigin,
    val navigationDependencies: ServiceRegistry,
)
