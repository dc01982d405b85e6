package backstack

/** A screen content's first argument: the holder of its view model. */
typealias ViewModelContainer = app.backstack.ValueHolder<*>

/** A screen content's second argument: the renderer of its child components. */
typealias ComposeHeader = app.backstack.ComponentRenderer

/** A sheet content's second argument, under the name the family sheets take it by. */
typealias ScreenContext = app.backstack.ComponentRenderer
