/*
 * Packs many zero-argument callbacks into one class: each instance holds an integer case and a
 * receiver, and invoke casts the receiver to the type that case expects and runs one action on it.
 * Most cases act on a router (pop by key, finish, back or push); a few set a boolean state to true
 * or reload data, and these return Unit. Cases 22 and 24 return a value instead. Case 17 builds a
 * new ActionRouter for case 18 on the same receiver, which chains the ticket screen to the phone
 * screen. A receiver of the wrong type for its case throws ClassCastException.
 */
package app.flow2

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.backstack.KeepAliveComponent
import app.prinono.navigation.AppStateViewModel
import app.prinono.navigation.NavigationHolder
import app.chat.ChatRouter
import chat.order.OrderChatViewModel
import app.order9.OrderCoordinator
import app.coordinator.OrderKeys
import app.coordinator.OrderStateHolder
import app.favorites.FavoritesViewModel
import app.navigation5.HelpViewModel
import app.flow3.PrinonoRouter
import app.haggle.offer.OfferContainer
import app.haggle.offer.ServiceHolder
import app.orderdetails.OrderDetailsComponent
import app.order5.OrderNavigator
import app.order10.OrderScreenCoordinator
import app.orderscreen.OrderScreenKeys
import app.phone.PhoneCallback
import app.pickup.PickupKeys
import app.scooter.pickup.PickupScreenPresenter
import app.config2.ChangeProfileCoordinator
import app.rent.RentCoordinator
import app.rent.RentKeys
import app.order6.RouterState
import app.alrinex.AlriNexKeys
import scooter.rent.nav.AlriNexRouter
import app.scooters.ScootersKeys
import app.scooters.ScootersParkingViewModel
import app.screen.ScreenCoordinator
import app.screen.ScreenKeys
import app.address.search.AddressSearchStore
import app.service.ServiceRouter
import intercity.sheet.SheetViewModel
import app.ticket2.TicketRouterHolder
import app.ticket.contact.TicketArgs
import app.ticket.contact.TicketKeys
import app.ticket.phone.NavigationArgs
import navigation3.ServiceScopeHolder
import app.ui.HostView
import contentcapture.CaptureSessionHandle
import contentcapture.CaptureSessions
import contentcapture.ViewCaptureSupport

/**
 * Bound method reference without arguments; [caseId] selects which method of [receiver] runs.
 */
class ActionRouter(
    val caseId: Int,
    val receiver: Any,
) : Function0<Any?> {

    /** The user's status as the address search follows it, when the receiver is the app's startup handler. */
    val instanceFlow: app.state.ScanDispatcher<*>
        get() = (receiver as app.sessions.AppStartupHandler).userStatus

    /**
     * Any caseId outside 0..28, negative ones included, falls to the else branch and is treated as
     * an OrderDetailsComponent receiver. Branches without their own return reach the final return
     * Unit.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                    // Case 0 reads the departure address of the current order; with no order info,
                    // no departure or no position, nothing is shown and the map stays where it is.
                    val departure = (receiver as OrderScreenViewModel).orderViewModel.getOrderInfo()?.departureAddress
                    departure?.position?.let {
                        // The cast above smart-casts receiver, so showLocation is called on the
                        // same OrderScreenViewModel.
                        receiver.showLocation(it)
                    }


            }

            1 -> (receiver as OrderNavigator).router.back()
            2 -> (receiver as RouterState).router.back()
            3 -> (receiver as ScreenCoordinator).router.popByKey(ScreenKeys.order.value.key)
            // Case 4 writes true straight into the coordinator's state holder, so anything
            // observing that value is notified.
            4 -> (receiver as OrderStateHolder).coordinator.state.value = true

            5 -> {
                val state =
                    (receiver as AppStateViewModel).state.loadingState
                state.value = true
            }

            6 -> (receiver as PrinonoRouter).exit()
            // The key comes from the lazily held service, which must be a KeepAliveComponent or
            // the cast throws.
            7 -> (receiver as OfferContainer).orders.popByKey(
                key = (ServiceHolder.lazyService.value as KeepAliveComponent).key
            )

            // Cases 8 and 9 both reload the favorite addresses on the same view model.
            8 -> (receiver as FavoritesViewModel).loadFavoriteAddresses()
            9 -> (receiver as FavoritesViewModel).loadFavoriteAddresses()
            10 -> (receiver as PickupScreenPresenter).router.popByKey(
                key = PickupKeys.service.value.key
            )

            11 -> (receiver as RentCoordinator).router.popByKey(
                key = RentKeys.service.value.key
            )

            12 -> (receiver as OrderCoordinator).router.popByKey(
                key = OrderKeys.service.value.key
            )

            13 -> (receiver as NavigationHolder).router.finish()
            14 -> (receiver as ChangeProfileCoordinator).router.finish()
            15 -> (receiver as ServiceRouter).router.finish()
            16 -> (receiver as HelpViewModel).router.finish()
            // Case 17 pushes the ticket screen and passes, as its contact callback, a new
            // ActionRouter with case 18 on the same receiver, so invoking that contact later
            // pushes the phone screen.
            17 -> (receiver as TicketRouterHolder).router.push(
                TicketKeys.service.value,
                TicketArgs(
                    navigationDependencies = receiver.args.navigationDependencies,
                    ticketContact = ActionRouter(
                        18, receiver = receiver
                    )
                )
            )

            // Case 18 pushes the screen held in ServiceScopeHolder with the same navigation
            // dependencies and a PhoneCallback(26) as the click handler.
            18 -> (receiver as TicketRouterHolder).router.push(
                ServiceScopeHolder.scope.value as KeepAliveComponent,
                NavigationArgs(
                    navigationDependencies = receiver.args.navigationDependencies,
                    onPhoneClick = PhoneCallback(26)
                )
            )

            19 -> (receiver as OrderScreenCoordinator).router.popByKey(
                key = OrderScreenKeys.service.value.key
            )

            20 -> {
                val state =
                    (receiver as OrderChatViewModel).chatUseCase.state
                state.value = true
            }

            21 -> (receiver as SheetViewModel).router.finish()

            22 -> {
                val view = receiver as View
                // Case 22 prepares the view on API 30 and above first, then on API 29 and above
                // wraps the view's content capture session, if one exists, together with the view.
                // The SDK check matters because ContentCaptureSession only exists from API 29;
                // older devices or a view without a session get null.
                if ((Build.VERSION.SDK_INT >= 30)) {
                    ViewCaptureSupport.prepare(view)
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    val session: ContentCaptureSession? = CaptureSessions.sessionOf(view)
                    if (session != null) {
                        return CaptureSessionHandle(session, view)
                    }
                }
                return null
            }

            23 -> {
                val editText = receiver as HostView
                // Case 23 clears focus when the view itself or any of its descendants holds it;
                // otherwise nothing changes.
                if (editText.isFocused || editText.hasFocus()) {
                    editText.clearFocus()
                } else if (editText.hasFocus()) {
                    editText.findFocus()?.clearFocus()
                    editText.clearFocus()
                }
            }

            // Case 24 returns the view's current value instead of Unit.
            24 -> return (receiver as HostView).currentValue()
            25 -> {
                val store = receiver as AddressSearchStore
                val function0 = store.onSingleAddressCallback
                // Case 25 gives precedence to a registered single-address callback; selection mode
                // is reset to 0 only when there is none.
                if (function0 != null) {
                    function0()
                } else {
                    store.selectionMode = 0
                }
            }

            26 -> (receiver as AlriNexRouter).dispatcher.popByKey(
                key = AlriNexKeys.service.value.key
            )

            27 -> (receiver as ScootersParkingViewModel).router.popByKey(
                key = ScootersKeys.service.value.key
            )

            28 -> (receiver as ChatRouter).router.finish()
            else -> (receiver as OrderDetailsComponent).router.finish()
        }
        return Unit
    }

}
