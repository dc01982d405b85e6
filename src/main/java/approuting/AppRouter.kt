package approuting

import app.backstack.Backstack

/** The app-level router a screen closes itself with. */
class AppRouter(@JvmField val router: Backstack)
