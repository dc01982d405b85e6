/*
 * Turns order-screen requests into router calls. Most overrides build an argument object that
 * carries the shared navigationDependencies plus the request's data, then push a destination onto
 * the router. The router and Android context are pulled from the dependencies' services map when
 * the navigator is built, so a missing or mistyped entry stops construction. loadOrderCoroutine
 * drives the usual sequence: setLoading(true), then either the processing sheet, an error screen
 * or reportCrash, and finally setLoading(false).
 */
package app.dispatch5

import app.address.search.Args as AddressSearchArgs
import android.content.Context
import bottomsheet.BottomSheetDestinations
import dialogs.DialogDestinations
import app.destinations.OfflineState
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadingRoute
import navigation.ServiceKey
import app.orderdetails.OrderDetailsArgs
import app.orderdetails.OrderDetailsScreen
import ordermodel.OrderAddress
import ordernavigation.OrderScreenRouting
import processing.ProcessingSheetArgs
import processingmodel.ProcessingParams
import router.Router

class OrderNavigator(@JvmField val args: OrderScreenArgs) : OrderScreenRouting {

    /**
     * Looked up once at construction; an absent entry or one of another type throws
     * IllegalArgumentException, so the navigator cannot exist without a Router.
     */
    @JvmField val router = args.navigationDependencies.services.getOrDefault(ServiceKey.ROUTER, null) as? Router
        ?: throw IllegalArgumentException("Argument not found")
    val context = args.navigationDependencies.services.getOrDefault(ServiceKey.CONTEXT, null) as? Context
        ?: throw IllegalArgumentException("Argument not found")
    /**
     * Starts false; in this class only notifyRefreshed changes it, and setLoading does not touch
     * it.
     */
    val loadingState = MutableStateFlow(false)

    /** Emits when the order screen asks to close. */
    val exitEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the order screen: its frame leaves the top of the back stack. */
    fun exit() = router.popTop()

    override fun openOrderDetails(orderId: String) {
        val actionArgs = OrderDetailsArgs(
            navigationDependencies = args.navigationDependencies,
            orderId = orderId
        )
        router.pushToTop(
            component = OrderDetailsScreen.destination.value,
            data = actionArgs
        )
    }

    override fun openDialog(
        orderId: String,
        canDisplayMultipleDestinationAddresses: Boolean,
        callback: (Int, OrderAddress) -> Unit,
        addressPosition: Int?
    ) {
        // A null addressPosition becomes -1; the dialog's callback receives (address, index) and
        // forwards them to the caller's callback in (index, address) order.
        val actionArgs = AddressSearchArgs(
            navigationDependencies = args.navigationDependencies,
            orderId = orderId,
            addressPosition = addressPosition ?: -1,
            canDisplayMultipleDestinationAddresses = canDisplayMultipleDestinationAddresses,
            setAddressCallback = { address, index -> callback(index, address) }
        )
        router.push(
            component = DialogDestinations.forTag(toString()),
            data = actionArgs
        )
    }

    override fun showProcessingSheet(orderId: String) {
        val sheetArgs = ProcessingSheetArgs(
            navigationDependencies = args.navigationDependencies,
            arguments = ProcessingParams(
                orderId = orderId,
            )
        )
        router.pushToTop(
            component = BottomSheetDestinations.forTag("ProcessingBottomSheet"),
            data = sheetArgs
        )
    }

    /**
     * Wraps the stack trace in OfflineState inside a NavigationRequest and pushes it with the
     * container from ContainerProvider.
     */
    override fun reportCrash(stackTrace: String) {
        router.pushToTop(
            component = ContainerProvider.getContainer(),
            data = NavigationRequest(OfflineState(stackTrace), args.navigationDependencies)
        )
    }

    override fun setLoading(isProgressive: Boolean) {
        // Passing true installs LoadingRoute as the router's root and false clears the root;
        // loadOrderCoroutine pairs the two calls around its load.
        router.run {
            if (isProgressive) {
                this.setRoot(LoadingRoute.create())
            } else {
                this.clearRoot()
            }
        }

    }

    override fun notifyRefreshed() {
        loadingState.value = true
    }
}
