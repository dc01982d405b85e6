package details

import app.bottomsheet.ServiceRegistry

/** The terms screen's arguments: the registry its router comes from, the item shown and its comment. */
class DetailsArgs(
    val navigationDependencies: ServiceRegistry,
    val item: Any?,
    val comment: String = "",
)
