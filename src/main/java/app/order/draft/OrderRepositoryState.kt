package app.order.draft

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase
import app.shared.SharedDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import screen.Channel2

/**
 * The create-order button sheet's interactor (ScreenFactory kind 20): the two flows the host screen
 * feeds the sheet through its arguments, the router holding the sheet's [OrderDraftArgs], the
 * payments repository, and the order draft (the order under id "-1") the button acts on.
 */
class OrderRepositoryState(
    val loaderFlow: Flow<*>,
    val saverFlow: Flow<*>,
    val router: Channel2,
    val orderUseCase: OrderUseCase,
    val settingsUseCase: q3_2,
    val paymentsRepository: SharedDataRepository,
) : ViewModelScope(), AddressStore {

    /** Whether there is an order draft to create an order from. */
    val sheetEvents: Flow<Boolean> = orderUseCase.orderInfoState(DRAFT_ID)
        .map { it.value != null }
        .distinctUntilChanged()

    /** The draft's changes: whether it has the departure address an order needs. */
    val draftUpdates: Flow<Boolean> = orderUseCase.orderInfoState(DRAFT_ID)
        .map { it.value?.addresses?.firstOrNull()?.address?.name?.isNotEmpty() == true }
        .distinctUntilChanged()

    companion object {
        /** The id the order use case keeps the draft under. */
        const val DRAFT_ID = "-1"
    }
}
