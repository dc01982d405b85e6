/*
 * Carries an order id, an order use case and a navigator that may be null.
 */
package app.order5

import app.events3.ViewModelScope as BaseViewModel
import app.events3.ViewModelContract
import app.order11.OrderUseCase

class OrderViewModel(
    val orderId: String,
    val orderUseCase: OrderUseCase,
    val navigator: OrderNavigator?
) : BaseViewModel(), ViewModelContract
