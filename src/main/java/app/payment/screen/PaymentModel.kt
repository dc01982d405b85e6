package app.payment.screen

import app.core.BaseState
import app.payment.PaymentOption
import app.payment.PaymentSummary
import app.payment.model.Card

/** The payment screen's state. */
data class PaymentModel(
    val options: List<PaymentOption> = emptyList(),
    val selectedOption: PaymentOption? = null,
    val paymentError: String? = null,
    val canPayWithBonuses: Boolean = false,
    val useBonuses: Boolean = false,
    val title: String = "",
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isButtonVisible: Boolean = false,
    val isFooterVisible: Boolean = false,
    val page: Int = 0,
    val card: Card? = null,
    val summary: PaymentSummary? = null,
    val details: String? = null,
) : BaseState()
