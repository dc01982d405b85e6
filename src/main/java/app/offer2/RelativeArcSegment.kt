package app.offer2

import app.backstack.Backstack

/** A screen's navigator holder: its callback goes back to the order screen. */
class RelativeArcSegment(@JvmField val navigator: Backstack)
