/*
 * Ends a rent flow by emitting DismissEvent under the "ConfirmRentEnd" key and then removing two
 * entries from the navigation back stack. Each constructor only locates the Backstack registered
 * under ServiceType.ROUTER in its argument's ServiceRegistry, so the class can be created from any
 * of several argument holders.
 */
package app.settings

import app.answers.AnswersArgs
import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.details.ViewModelArgs
import app.events.DismissEvent
import app.navigation9.NavigationHolder
import app.meter.MeterProviderFactory
import app.rentsummary.RentSummaryFlow
import app.dispatch4.ScreenDependencies
import app.navigation.dependencies.ScreenArgs
import app.tariff2.TariffScreenArgs

class ConfirmRentEndFlow private constructor(
    val router: Backstack,
) {
    constructor(args: NavigationArgs): this(findRouter(args.navigationDependencies))
    constructor(args: ViewModelArgs): this(findRouter(args.navigationDependencies))
    constructor(args: ScreenArgs): this(findRouter(args.navigationDependencies))
    internal constructor(args: TariffScreenArgs): this(findRouter(args.navigationDependencies))
    constructor(args: AnswersArgs): this(findRouter(args.navigationDependencies))
    constructor(args: NavigationHolder): this(findRouter(args.navigationDependencies))
    internal constructor(args: ScreenDependencies): this(findRouter(args.dependencies))

    /**
     * The event is emitted before either pop, and the current sheet entry is popped before the
     * meter view model's entry. The cast throws if RentSummaryFlow.currentSheetEntry holds
     * anything other than a KeepAliveComponent.
     */
    suspend fun confirmRentEnd() {
        router.emitTo("ConfirmRentEnd", DismissEvent)
        router.popByKey((RentSummaryFlow.currentSheetEntry.value as KeepAliveComponent).key)
        router.popByKey(MeterProviderFactory.viewModel.key)
    }

    private companion object {
        /**
         * Throws IllegalArgumentException when the registry has no ROUTER entry or that entry is
         * not a Backstack.
         */
        private fun findRouter(services: ServiceRegistry): Backstack {
            val result = services.services.getOrDefault(ServiceType.ROUTER, null)
            return result as? Backstack ?: throw IllegalArgumentException("Argument not found")
        }
    }
}
