/*
 * Turns a picked search result into a label and a flag saying whether the address may be created
 * or moved. When allowed, it also writes the pick into the order through setAddressCallback. The
 * result is (null, false) whenever the order id, the order, its address list or the matching
 * result is missing, or when the list is empty. The idle phase writes slot 0 and reports the
 * departure point. Other phases write the slot chosen by selectionMode.
 */
package app.address.search

import app.address9.IdlePhase
import app.address9.NoLocation
import app.address9.RentPhase
import app.model3.OrderAddressSharedModel

internal class ComputeRentLabel(
  private val state: RentPhase,
  private val interactor: AddressSearchStore,
  private val address: String,
) {
  public suspend operator fun invoke(): Pair<String?, Boolean> {
    val isIdle = state == IdlePhase
    val orderId = interactor.orderId
    if (orderId == null) {
      return Pair(null, false)
    }
    val order = interactor.orderUseCase.findOrder(orderId)
    if (order == null) {
      return Pair(null, false)
    }
    val list = order.addresses
    if (list == null) {
      return Pair(null, false)
    }
    val picked = interactor.searchResults.firstOrNull { it.id == address }
    if (picked == null) {
      return Pair(null, false)
    }
    if (list.isEmpty()) {
      return Pair(null, false)
    }
    // A max-distance result is stored under the current address type, so later models can read it
    // back through addressByType.
    if (picked.hasMaxDistanceType()) {
      interactor.addressByType[interactor.currentAddressType] = picked
    }
    val name = picked.name
    val substitutePattern = picked.substitutePattern
    // If the pattern is "A", the label is "A ". A max-distance result named "Main" gives "Main, ".
    // Any other result gives its bare name.
    val label = if (substitutePattern != null) {
      substitutePattern + " "
    } else if (picked.hasMaxDistanceType()) {
      "$name, "
    } else {
      name
    }
    val canCreateOrMoveAddress = interactor.addressUseCase.canCreateOrMoveAddress(picked)
    var comment: String? = null
    if (canCreateOrMoveAddress) {
      val setAddressCallback = interactor.setAddressCallback
      if (isIdle) {
        val firstAddress = list.firstOrNull()
        val firstName = firstAddress?.address?.name
        // The first entry's comment carries over only when that entry has the same name as the
        // pick.
        if (firstName == name) {
          val firstForComment = list.firstOrNull()
          if (firstForComment != null) {
            comment = firstForComment.comment
          }
        }
        if (setAddressCallback != null) {
          val model = OrderAddressSharedModel(
            picked, null, null, comment, null, null, null, null,
            interactor.addressByType[IdlePhase],
          )
          setAddressCallback.invoke(model, 0)
        }
        val departurePoint = picked.position
        if (departurePoint != null) {
          interactor.onDepartureAddressesChanged?.invoke(departurePoint.lat, departurePoint.lng)
        }
      } else {
        // A selection mode of 0 means no slot was chosen
        val selectionMode = interactor.selectionMode
        // selectionMode 0 maps to -1. For example, mode 2 with three entries reuses list[2], while
        // -1 or an out-of-range mode builds a new model instead.
        val min = if (selectionMode != 0) selectionMode else -1
        val searchQuery = if (min >= 0 && min < list.size) {
          list[min]
        } else {
          OrderAddressSharedModel(
            picked, null, null, null, null, null, null, null,
            interactor.addressByType[NoLocation],
          )
        }
        // copy keeps the other fields of the reused entry and replaces only the address and
        // geocodingCity.
        if (setAddressCallback != null) {
          setAddressCallback.invoke(
            searchQuery.copy(
              address = picked,
              geocodingCity = interactor.addressByType[NoLocation],
            ),
            min,
          )
        }
      }
    }
    return Pair(label, canCreateOrMoveAddress)
  }
}
