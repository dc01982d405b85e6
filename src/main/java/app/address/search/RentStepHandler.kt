/*
 * Handles confirming an address in a step. For a TypedAddress field, it clears the backstack
 * frames, hands the address to favoriteAddressCallback and returns. Otherwise it starts an
 * auto-pause update and, when the order and its list exist, writes the address through
 * setAddressCallback. It then fires onAddDestinationAddress or resets selectionMode, and finally
 * launches navigation to the destination step.
 */
package app.address.search

import app.address8.NewAddressHandler
import app.address9.AddressField
import app.address9.TypedAddress
import app.backstack.Backstack
import app.model3.OrderAddressSharedModel
import kotlinx.coroutines.launch

internal class RentStepHandler(
  private val state: AddressField,
  private val interactor: AddressSearchStore,
  private val isFirst: Boolean,
  private val callback: NewAddressHandler,
) : (OrderAddressSharedModel) -> Unit {
  override fun invoke(address: OrderAddressSharedModel) {
    val state = state
    if (state.type is TypedAddress) {
      val interactor = interactor
      val navigator = interactor.session.router
      (navigator as Backstack).clearFrames()
      val favoriteAddressCallback = interactor.favoriteAddressCallback
      if (favoriteAddressCallback != null) {
        favoriteAddressCallback.invoke(address.address)
      }
      return
    }
    val isFirst = isFirst
    val interactor = interactor
    // The auto-pause update runs in its own coroutine and is not awaited before the order writes
    // below.
    interactor.scope.launch { interactor.updateAutoPauseSettings(isFirst) }
    val orderId = interactor.orderId
    if (orderId != null) {
      val order = interactor.orderUseCase.findOrder(orderId)
      if (order != null) {
        val addresses = order.addresses
        if (addresses != null) {
          // Slot choice: the first address goes to slot 0 and reports its position as the
          // departure point. If the list has fewer than two entries, the slot is -1. Otherwise the
          // current selectionMode is used.
          if (isFirst) {
            val setAddressCallback = interactor.setAddressCallback
            if (setAddressCallback != null) {
              setAddressCallback.invoke(address, 0)
            }
            val position = address.address.position
            if (position != null) {
              val onDepartureAddressesChanged = interactor.onDepartureAddressesChanged
              if (onDepartureAddressesChanged != null) {
                onDepartureAddressesChanged.invoke(position.lat, position.lng)
              }
            }
          } else if (addresses.size < 2) {
            val setAddressCallback2 = interactor.setAddressCallback
            if (setAddressCallback2 != null) {
              setAddressCallback2.invoke(address, -1)
            }
          } else {
            val setAddressCallback3 = interactor.setAddressCallback
            if (setAddressCallback3 != null) {
              setAddressCallback3.invoke(address, interactor.selectionMode)
            }
          }
        }
      }
    }
    val onAddDestinationAddress = interactor.onAddDestinationAddress
    if (onAddDestinationAddress != null) {
      onAddDestinationAddress.invoke()
    } else {
      // selectionMode is reset to 0 only when no add-destination handler is set.
      interactor.selectionMode = 0
    }
    // Navigation is launched only after the order writes and the selectionMode update above have
    // run.
    interactor.scope.launch {
      interactor.navigateToDestinationStep(isFirst, address, callback)
    }
  }
}
