package app.payment.dialog

/** Which set of payment dialogs the payment dialogs screen shows: bank, phone or card. */
enum class PaymentDialogType { Bank, Phone, Card }
