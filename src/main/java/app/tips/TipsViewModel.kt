/*
 * Declares a view model on ViewModelScope and AddressStore holding optional routing, an order id
 * and allowance data.
 */
package app.tips

import app.metadata.MultiTypeHolder

import app.events3.AddressStore
import app.events3.ViewModelScope

class TipsViewModel(
    val routing: TipsRouting?,
    val orderId: String,
    val allowanceUseCase: MultiTypeHolder,
    val allowanceVariants: List<*>?
) : ViewModelScope(), AddressStore
