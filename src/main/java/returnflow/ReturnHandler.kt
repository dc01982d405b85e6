package returnflow

import app.backstack.Backstack

/** Returns from a flow's screen: back through the router. */
class ReturnHandler(@JvmField val router: Backstack)
