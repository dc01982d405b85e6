package app.providers

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import intercity3.IntercityArgs

/** The two routers a store works with: the primary one and the secondary one it pushes screens on. */
class DelayProvider(@JvmField val primaryBackstack: Backstack, @JvmField val secondaryBackstack: Backstack) {
    /**
     * The intercity main screen's tabs (FlowFactory case 15): two routers under the screen's own router, the
     * first showing the ticket creation, the second the client's tickets. The creation tab's screen gets its own router;
     * the tickets' screen gets the screen's, on which a ticket's screen opens over the intercity screen (and which
     * TicketSyncer.saveStashedTicket/saveActiveTicket pop back to the intercity screen).
     */
    constructor(args: IntercityArgs) : this(childOf(args), childOf(args)) {
        primaryBackstack.push(
            app.config.ScreenFactory(13).invoke() as KeepAliveComponent,
            IntercityArgs(withRouter(args.navigationDependencies, primaryBackstack)),
        )
        secondaryBackstack.push(
            intercity2.LazyDefaults.lazyDefault.value as KeepAliveComponent,
            intercity2.Args(args.navigationDependencies),
        )
    }

    private companion object {
        fun childOf(args: IntercityArgs): Backstack =
            (args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
                ?: throw IllegalArgumentException("Argument not found"))
                .createChild(app.navigation.LazyContainerHolder.getContainer().key)

        @Suppress("UNCHECKED_CAST")
        fun withRouter(dependencies: ServiceRegistry, router: Backstack): ServiceRegistry =
            ServiceRegistry().also {
                it.services.putAll(dependencies.services as Map<ServiceType, Any?>)
                it.services.put(ServiceType.ROUTER, router)
            }
    }
}
