/*
 * Handles a picked suggestion. It reads the field's type and address id, then starts two
 * coroutines in the store's scope: one records the selection, and one gives UI feedback.
 */
package app.address.search

import app.address8.NewAddressHandler
import app.address9.AddressField
import app.address9.IdlePhase
import kotlinx.coroutines.launch

internal class AddressPickHandler(
  private val state: AddressField,
  private val interactor: AddressSearchStore,
  private val callback: NewAddressHandler,
) : (Suggestion, String?, String?) -> Unit {
  override fun invoke(
    address: Suggestion,
    p2: String?,
    p3: String?,
  ) {
    val state = state
    val type = state.type
    val isIdle = type == IdlePhase
    val interactor = interactor
    interactor.scope.launch {
      interactor.selectSuggestion(
        suggestion = address,
        addressType = type,
        subPattern = p2,
        addressId = state.addressId,
        city = p3,
      )
    }
    // This coroutine is launched separately from the first, so the feedback does not wait for
    // selectSuggestion to finish.
    interactor.scope.launch { interactor.applySelectionUiFeedback(isIdle, address, callback) }
  }
}
