package router

/** The app's router, looked up under ServiceType.ROUTER: the Backstack. */
typealias Router = app.backstack.Backstack

/** Hands [data] to the screen under [containerKey], which switches to what it names. */
suspend fun Router.navigateTo(containerKey: String, data: Any?) {
    emitTo(containerKey, data)
}
