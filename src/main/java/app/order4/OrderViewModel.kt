package app.order4

import app.flow2.HaggleEventHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase

internal class OrderViewModel(
  val store: OrderStore,
  val orderUseCase:OrderUseCase,
  val orderId:String,
  private val callback: HaggleEventHandler
): ViewModelScope(),AddressStore
{
  val isNewOrder: OrderFlow
  val optionRows: OrderFlow

  init {
    val ordersInfo = orderUseCase.ordersInfoState.flow
    isNewOrder = OrderFlow(ordersInfo, this, 0)
    // The inner flow is deduplicated, so the outer stage gets a value only when it differs from
    // the one before.
    optionRows = OrderFlow(OrderFlow(ordersInfo, this, 1).distinctUntilChanged(), this, 2)
  }



fun setRefreshing() {
  store.refreshing.value = true
}

  /** Gets the ids of the options ticked on the sheet (the opener's callback). */
  val onApply: (List<Any?>) -> Unit get() = { callback(it) }

  /** Asks the options sheet to close; it leaves the stack once hidden. */
  fun close() {
    store.closeEvents.tryEmit(Unit)
  }
}
