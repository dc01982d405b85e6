package io.ktor.websocket

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.help.ui.NavigationHolder
import app.history.ui.BonusesArgs
import app.navigation3.NavigationArgs
import router.openScreen

/**
 * The app's part of the R8 merge beside it in this package (and the screen roles R8 put in
 * app.tagged.TaggedHolder and app.dispatch.DispatchHolder): two values whose meaning depends on
 * a. The screen constructors put the screen's arguments in b and the router they carry in c, and
 * fail with IllegalArgumentException when the ROUTER entry is absent or is not a Backstack, as
 * the merge's own did. Kind 23 is a component JWS header: its algorithm in b and the first two
 * certificates of its chain in c.
 */
class MultiRoleHolder(@JvmField val a: Int, @JvmField var b: Any?, @JvmField var c: Any?) {

    /** A screen whose arguments carry their services in [dependencies]. */
    constructor(args: Any, dependencies: ServiceRegistry) : this(2, args, routerOf(dependencies)) {
        navigationDependencies = dependencies
    }

    constructor(args: intercity2.Args) : this(3, args, routerOf(args.navigationDependencies)) {
        navigationDependencies = args.navigationDependencies
    }

    constructor(args: BonusesArgs) : this(5, args, routerOf(args.navigationDependencies)) {
        navigationDependencies = args.navigationDependencies
    }

    constructor(args: NavigationArgs) : this(6, args, routerOf(args.navigationDependencies)) {
        navigationDependencies = args.navigationDependencies
    }

    constructor(args: NavigationHolder) : this(8, args, routerOf(args.navigationDependencies)) {
        navigationDependencies = args.navigationDependencies
    }

    /** The services the screen was opened with (their ROUTER is [router]); null for the other kinds. */
    var navigationDependencies: ServiceRegistry? = null

    /** A screen's arguments (b) and the router they carry (c). */
    val args: Any? get() = b

    val router: Any? get() = c

    /** The router (c) under the name the scooter booking screens read it by. */
    val second: Any? get() = c

    /**
     * Reports a failed request of the screen: the error screen showing [text] (the failure's
     * stack trace) is pushed on the screen's router.
     */
    fun submitQuery(text: String) {
        val request = app.mvi.NavigationRequest(
            reason = app.destinations.OfflineState(stackTrace = text),
            navigationDependencies = navigationDependencies!!,
        )
        frameStack.pushToTop(app.mvi.ContainerProvider.getContainer(), request)
    }

    /** The router's stack of screens, as the address search clears it. */
    val frameStack: Backstack get() = c as Backstack

    /** The address search's phase (searching, locating, ...), as it last set it. */
    var phase: Any? = null

    fun updatePhase(phase: Any?) {
        this.phase = phase
    }

    /** The stack the address search clears when it closes its secondary screens. */
    val secondary: Backstack get() = frameStack

    /** Sets the address search's phase (the caller waits for it). */
    suspend fun sendStatusAndWait(phase: Any?) = updatePhase(phase)

    /** The camera screen's way back (`app.camera.CameraFlowContinuation`): the order screen comes back to the top of the router. */
    suspend fun showOrderScreen() {
        frameStack.openScreen("OrderScreen")
    }

    /** The same return to the order screen, under the name the camera's load step resumes (`app.camera.CameraLoadContinuation`). */
    suspend fun loadOrderScreen() = showOrderScreen()

    private companion object {
        fun routerOf(dependencies: ServiceRegistry): Backstack =
            dependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
                ?: throw IllegalArgumentException("Argument not found")
    }
}
