package app.sessions

/** What a router screen's content receives: the holder of its view model. */
typealias ViewModelContainer = app.backstack.ValueHolder<*>

/** What a router screen's content receives besides its view model: the renderer of its child screens. */
typealias ScreenScope = app.backstack.ComponentRenderer
