package paymentsheet

/** The payment methods sheet: the ways to pay offered. */
data class PaymentSheetState(val methods: List<payments.PaymentOption> = emptyList())
