package confirm

import app.dispatch3.ScreenRouter

/** What a confirmation screen was opened with: [onClose] runs when it is closed. */
class ConfirmParams(@JvmField val onClose: (() -> Unit)?)

/** A confirmation screen's controller: closing it runs the params' onClose, then pops its [route]. */
class ConfirmController(
    @JvmField val params: ConfirmParams,
    @JvmField val router: ScreenRouter<Any?>,
    @JvmField val route: String,
)
