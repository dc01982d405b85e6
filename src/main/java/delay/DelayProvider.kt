package delay

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.dispatch2.UpstreamCollector

/**
 * A screen's router holder: the arguments the screen was opened with, the services they carry
 * (the router among them) and, for the screens that have one, the flow of their selections.
 * Building one fails with IllegalArgumentException when the ROUTER entry is absent or is not a
 * Backstack, as the other screen routers do.
 */
class DelayProvider(
    val args: Any,
    val navigationDependencies: ServiceRegistry,
    val resourceManager: UpstreamCollector? = null,
) {
    constructor(args: app.order.NavigationHolder) : this(args, args.navigationDependencies)

    constructor(args: app.dispatch2.ScreenArgs) : this(args, args.dependencies)

    /** The code screen's selections are the codes the SMS retriever reads; none arrive on a host without SMS. */
    internal constructor(args: app.phoneverify.PhoneVerificationParams) :
        this(args, args.navigationDependencies, UpstreamCollector(kotlinx.coroutines.flow.emptyFlow<Any?>(), 4))

    constructor(args: app.welronia.PrinonoNavArgs, selections: UpstreamCollector) :
        this(args, args.navigationDependencies, selections)

    private val router: Backstack =
        navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")

    /** The router the screen pushes its next screens on. */
    fun getModel(): Backstack = router

    /** The same router, under the name the order screens read it by. */
    val backstack: Backstack get() = router

    /** Tells the screens on the router that ticket [ticketId] changed, so the one showing it reloads it. */
    suspend fun refresh(ticketId: Long) = router.emitValue(ticketId)

    /** The order screen's arguments, for the holders built from them. */
    val navigationHolder: app.order.NavigationHolder get() = args as app.order.NavigationHolder

    /** The screen's arguments, with the services they carry. */
    fun getState(): State = State(args, navigationDependencies)

    /** The screen's selection flow; a screen without one must not ask. */
    fun logContext(): UpstreamCollector =
        resourceManager ?: throw IllegalStateException("No selection flow for ${args::class.java.simpleName}")

    class State(val args: Any, val navigationDependencies: ServiceRegistry)
}
