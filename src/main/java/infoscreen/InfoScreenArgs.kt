package infoscreen

import app.bottomsheet.ServiceRegistry
import app.dispatch2.DispatchAction

/** The delete-ticket dialog's arguments: the registry its router comes from, and what confirming runs. */
class InfoScreenArgs(
    val navigationDependencies: ServiceRegistry,
    val onResult: DispatchAction,
)
