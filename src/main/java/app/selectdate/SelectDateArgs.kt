package app.selectdate

import app.bottomsheet.ServiceRegistry

/** What the saved cards list (AddCardListScreen, `OrderViewModel.openCards`) is opened with: the dependencies and the mode (`CardsMode`'s name; null: the default one). */
class SelectDateArgs(
    val navigationDependencies: ServiceRegistry,
    val mode: String?,
)
