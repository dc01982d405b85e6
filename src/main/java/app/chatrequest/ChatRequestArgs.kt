package app.chatrequest

import app.bottomsheet.ServiceRegistry
import app.history.History

/** What the trip details screen is opened with: the trip. */
class ChatRequestArgs(
    val navigationDependencies: ServiceRegistry,
    val request: History,
)
