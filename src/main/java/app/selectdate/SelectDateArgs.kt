package app.selectdate

import app.bottomsheet.ServiceRegistry

/** What the date picker is opened with: the dependencies and the picking mode (null: the default one). */
class SelectDateArgs(
    val navigationDependencies: ServiceRegistry,
    val mode: String?,
)
