package app.ui

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder

/** A screen's entry on the router: the holder of the screen's view model. */
typealias ViewModelContainer = ValueHolder<*>

/** The router's renderer of the screen's entry. */
typealias NavEntry = ComponentRenderer
