package app.address.router

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import common.Holder
import kotlinx.coroutines.flow.MutableSharedFlow
import search.SearchPointModel
import search.SearchStrategy

/**
 * What the point-on-map screen (ScreenFactory kind 11) is opened with: the address and point it
 * starts from, whether it picks the departure, where the picked point goes, and the search strategy
 * ([version]) it searches with.
 */
class AddressSearchArgs(
    val navigationDependencies: ServiceRegistry,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val isDeparture: Boolean,
    val selectedAddressCallback: kotlin.jvm.functions.Function1<SearchPointModel?, Unit?>,
    val version: SearchStrategy,
)

/** The address search screen's router side: it closes the screen. */
class AddressRouter(val args: AddressSearchArgs) {
    /** A missing ROUTER entry, or one that is not a Backstack, throws "Argument not found". */
    val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** Emits when the screen asks to close; the screen's content collects it. */
    val exitEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}

/** The search presenter's dependencies, read by position: the screen's arguments, its router and its navigator. */
fun addressSearchHolder(args: AddressSearchArgs): Holder {
    val navigator = AddressRouter(args)
    return Holder(args, navigator.router, navigator)
}
