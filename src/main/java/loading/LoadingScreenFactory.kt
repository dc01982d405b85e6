package loading

/** The routers' loading overlay under the name the order and ticket screens use. */
typealias LoadingScreenFactory = LoadingRoute
