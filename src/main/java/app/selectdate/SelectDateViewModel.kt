package app.selectdate

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.shared.SharedDataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The add-card list's interactor (ScreenFactory kind 5): the items it offers are the passenger's
 * payment methods, which [load] fetches from the payments repository; [mode] is what the list was
 * opened for.
 */
class SelectDateViewModel(
    val presenter: SelectDatePresenter,
    val mode: String,
    private val paymentsRepository: SharedDataRepository,
) : ViewModelScope(), AddressStore {

    private val _items = MutableStateFlow<List<Any?>>(emptyList())

    /** The items offered, empty until the first [load]. */
    val items: StateFlow<List<Any?>> = _items

    init {
        // What the payments use case publishes from now on (the list after a card is deleted, say) is shown too; the value
        // it held before is not, since it may land after the first load's list.
        paymentsRepository.paymentsListState.drop(1).onEach { _items.value = (it.data as List<*>?).orEmpty() }.launchIn(scope)
    }

    /** Fetches the items again. */
    suspend fun load() {
        _items.value = (paymentsRepository.fetchPaymentsList().data as List<*>?).orEmpty()
    }
}
