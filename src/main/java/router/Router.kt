package router

/** The app's router, looked up under ServiceType.ROUTER: the Backstack. */
typealias Router = app.backstack.Backstack

/** Hands [data] to the screen under [containerKey], which switches to what it names. */
suspend fun Router.navigateTo(containerKey: String, data: Any?) {
    emitTo(containerKey, data)
}

/** Brings the screen under [key] back to the top of the stack: the screens above it close (nothing happens when it is not on the stack). */
fun Router.openScreen(key: String) = navigateTo(key)
