package backroute

import app.backstack.Backstack

/** A screen's back handler: back leaves the screen through the router. */
class BackRouteHandler(@JvmField val router: Backstack)
