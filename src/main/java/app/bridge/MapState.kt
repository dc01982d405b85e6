package app.bridge

import app.display.DisplayPosture
import app.display.ScreenRect
import app.layout.LayoutSpec

/** What the window-state observer publishes: the layout it watches, the posture and the feature's rect. */
data class MapState(val spec: LayoutSpec, val posture: DisplayPosture, val rect: ScreenRect)
