package navigation

/** The app's router, looked up under ServiceType.ROUTER: the Backstack. */
typealias Router = app.backstack.Backstack

/** The key the app's services are filed under in the navigation dependencies. */
typealias ServiceKey = app.bottomsheet.ServiceType
