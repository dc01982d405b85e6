package app.scroll

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Keeps the payment type that the history screen's profile tab selects (0 personal, 1 business). */
class PaymentRepository {
    private val selected = MutableStateFlow(0)

    /** The payment type index last selected. */
    val selectedType: StateFlow<Int> = selected

    fun selectType(type: Int) {
        selected.value = type
    }

    companion object {
        /** The one repository the screens share. */
        @JvmStatic
        val shared = PaymentRepository()
    }
}
