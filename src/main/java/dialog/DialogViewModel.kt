package dialog

import app.dispatch3.RoutedViewModel
import dialog.router.DialogRouter

/** A dialog's view model: its router pops the dialog and runs onConfirm when it is confirmed. */
class DialogViewModel(router: DialogRouter) : RoutedViewModel(router)

/** The dialog's screen key, under the dialog package. */
typealias DialogScreen = dialog.router.DialogScreen
