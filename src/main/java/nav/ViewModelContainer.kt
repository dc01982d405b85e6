package nav

/** A screen's entry on the router: the holder of the screen's view model. */
typealias ViewModelContainer = app.backstack.ValueHolder<*>
