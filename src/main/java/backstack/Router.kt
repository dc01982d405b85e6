package backstack

/** The app's router, looked up under ServiceType.ROUTER: the Backstack. */
typealias Router = app.backstack.Backstack
