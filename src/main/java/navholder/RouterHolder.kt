package navholder

import app.backstack.Backstack

/** Holds the router a screen goes back with. */
class RouterHolder(@JvmField val router: Backstack)
