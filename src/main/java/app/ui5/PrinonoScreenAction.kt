package app.ui5

/** What the address list screen asks of its store. */
abstract class PrinonoScreenAction

/** Leave the address list: the system back or the toolbar's arrow. */
object ExitScreen : PrinonoScreenAction()
